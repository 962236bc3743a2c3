/*
 * Search criteria for statistics records: name, id, entry key, property, profile, layout and a
 * start and end time. These sit on top of the paging, sorting and language handling of
 * UniCatFilter. Every criterion is a nullable object, so one never set stays null and can be told
 * apart from zero.
 */
package chain.modules.unicat.kaps;

public class StatFilter extends UniCatFilter
{
	private static final String CLASS_SHORT = "StatFilter";
	private String statName;
	private Long statID;
	private EntryKey key;
	private Long propID;
	private Long profileID;
	/**
	 * The time window has two independent ends, and either may be left null.
	 */
	private Long timeStart;
	private Long timeEnd;
	private Long layoutID;

	public StatFilter()
	{
	}

	public StatFilter(String lang)
	{
		super(lang);
	}

	public StatFilter(int firstResult, int pageSize, String sort, String order)
	{
		super(firstResult, pageSize, sort, order);
	}

	/**
	 * Passes the language through UniCatFilter, which applies it after the paging arguments.
	 */
	public StatFilter(int firstResult, int pageSize, String sort, String order, String lang)
	{
		super(firstResult, pageSize, sort, order, lang);
	}

	public String getStatName()
	{
		return statName;
	}

	public void setStatName(String statName)
	{
		this.statName = statName;
	}

	public Long getStatID()
	{
		return statID;
	}

	public void setStatID(Long statID)
	{
		this.statID = statID;
	}

	public EntryKey getKey()
	{
		return key;
	}

	public void setKey(EntryKey key)
	{
		this.key = key;
	}

	public Long getPropID()
	{
		return propID;
	}

	public void setPropID(Long propID)
	{
		this.propID = propID;
	}

	public Long getTimeStart()
	{
		return timeStart;
	}

	public void setTimeStart(Long timeStart)
	{
		this.timeStart = timeStart;
	}

	public Long getTimeEnd()
	{
		return timeEnd;
	}

	public void setTimeEnd(Long timeEnd)
	{
		this.timeEnd = timeEnd;
	}

	public Long getLayoutID()
	{
		return layoutID;
	}

	public void setLayoutID(Long layoutID)
	{
		this.layoutID = layoutID;
	}

	public Long getProfileID()
	{
		return profileID;
	}

	public void setProfileID(Long profileID)
	{
		this.profileID = profileID;
	}

	public String getClassShort()
	{
		return CLASS_SHORT;
	}
}
