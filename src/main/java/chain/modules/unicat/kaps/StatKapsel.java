/*
 * One statistics record: entry key, user, time, property and layout ids. Its own id is kept as the
 * uniID of BaseUniKapsel through getStatID and setStatID.
 */
package chain.modules.unicat.kaps;

public class StatKapsel extends BaseUniKapsel
{
	private static final String CLASS_SHORT = "StatKapsel";
	private EntryKey key;
	private long userID;
	private long time;
	private long propID;
	private long layoutID;

	public StatKapsel()
	{
	}

	public StatKapsel(long id)
	{
		super(id);
	}

	public void toXML(StringBuffer stb)
	{
		stb.append("<StatKapsel />");
	}

	public EntryKey getKey()
	{
		// Creates an empty EntryKey on first read, so getKey never returns null, though
		// setKey(null) clears it again.
		if (key == null)
			key = new EntryKey();
		return key;
	}

	public void setKey(EntryKey key)
	{
		this.key = key;
	}

	public long getUserID()
	{
		return userID;
	}

	public void setUserID(long userID)
	{
		this.userID = userID;
	}

	public long getStatID()
	{
		return super.getUniID();
	}

	public void setStatID(long statID)
	{
		super.setUniID(statID);
	}

	public long getTime()
	{
		return time;
	}

	public void setTime(long time)
	{
		this.time = time;
	}

	public long getPropID()
	{
		return propID;
	}

	public void setPropID(long propID)
	{
		this.propID = propID;
	}

	public long getLayoutID()
	{
		return layoutID;
	}

	public void setLayoutID(long layoutID)
	{
		this.layoutID = layoutID;
	}

	public String getClassShort()
	{
		return CLASS_SHORT;
	}

	@Override
	public String toString()
	{
		// Reads the key field directly, so it prints null if no key was set or fetched yet.
		return "StatKapsel{" + "key=" + key + ", statID=" + getStatID() + ", userID=" + userID + ", time=" + time + ", propID=" + propID + ", layoutID=" + layoutID + '}';
	}
}
