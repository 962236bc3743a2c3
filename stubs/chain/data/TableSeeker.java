package chain.data;

import java.io.Serializable;

/**
 * Stand-in for the absent framework base of table filters: language, paging and sort.
 */
public class TableSeeker implements Serializable
{
	private String lang;
	private int firstResult;
	/** 0: all rows */
	private int pageSize;
	/** full count of matching rows, set by the finder */
	private int maxSize;
	private String sort;
	private String order;

	public TableSeeker()
	{
	}

	public TableSeeker(String lang)
	{
		this.lang = lang;
	}

	public TableSeeker(int firstResult, int pageSize, String sort, String order)
	{
		this.firstResult = firstResult;
		this.pageSize = pageSize;
		this.sort = sort;
		this.order = order;
	}

	public String getLang()
	{
		return lang;
	}

	public void setLang(String lang)
	{
		this.lang = lang;
	}

	public int getFirstResult()
	{
		return firstResult;
	}

	public void setFirstResult(int firstResult)
	{
		this.firstResult = firstResult;
	}

	public int getPageSize()
	{
		return pageSize;
	}

	public void setPageSize(int pageSize)
	{
		this.pageSize = pageSize;
	}

	public int getMaxSize()
	{
		return maxSize;
	}

	public void setMaxSize(int maxSize)
	{
		this.maxSize = maxSize;
	}

	public String getSort()
	{
		return sort;
	}

	public void setSort(String sort)
	{
		this.sort = sort;
	}

	public String getOrder()
	{
		return order;
	}

	public void setOrder(String order)
	{
		this.order = order;
	}

	protected void toStringPager(StringBuffer buf)
	{
		buf.append(", first=").append(firstResult).append(", page=").append(pageSize).append(", max=").append(maxSize);
	}

	protected void toStringSort(StringBuffer buf)
	{
		buf.append(", sort=").append(sort).append(", order=").append(order);
	}
}
