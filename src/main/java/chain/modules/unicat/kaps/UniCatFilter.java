/*
 * Abstract base for UniCat filters that adds a list of group ids and a user-info flag to
 * TableSeeker's paging and sorting.
 */
package chain.modules.unicat.kaps;

import chain.data.TableSeeker;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * Holds value properties that are common filtered for UniCat::objects.
 *
 * TODO: Impl generic lang support in derived classes.
 *
 */
public abstract class UniCatFilter extends TableSeeker implements Serializable
{
	private List<Long> groupIds;
	/**
	 * Starts true; only the setter changes it.
	 */
	private boolean userInfoOptional = true;

	public UniCatFilter()
	{
	}

	public UniCatFilter(String lang)
	{
		super(lang);
	}

	public UniCatFilter(int firstResult, int pageSize, String sort, String order)
	{
		super(firstResult, pageSize, sort, order);
	}

	public UniCatFilter(int firstResult, int pageSize, String sort, String order, String lang)
	{
		// Paging goes through the four-argument superclass constructor, then setLang applies the
		// language.
		super(firstResult, pageSize, sort, order);
		setLang(lang);
	}

	/**
	 * The deprecated accessors read and write the same groupIds field as getGroupIds and
	 * setGroupIds.
	 */
	@Deprecated
	public Collection getGroupIDs()
	{
		return groupIds;
	}

	@Deprecated
	public void setGroupIDs(List<Long> groupIDs)
	{
		this.groupIds = groupIDs;
	}

	public List<Long> getGroupIds()
	{
		return groupIds;
	}

	public void setGroupIds(List<Long> groupIds)
	{
		this.groupIds = groupIds;
	}

	public boolean getUserInfoOptional()
	{
		return userInfoOptional;
	}

	public void setUserInfoOptional(boolean userInfoOptional)
	{
		this.userInfoOptional = userInfoOptional;
	}
}
