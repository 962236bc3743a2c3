package chain.modules.unicat.kaps;

/**
 * Filter for upload queries; every field stays null until a constructor or setter fills it.
 */
public class UploadFilter
extends UniCatFilter
{
	private String tableName;
	private Long uploadId;
	private EntryKey key;
	private Long propId;

	public UploadFilter()
	{
		super();
	}
	
	public UploadFilter(String tableName)
	{
		super();
		this.tableName = tableName;
	}
	
	/**
	 * Sets table and upload only; key and propId stay null until their setters run.
	 */
	public UploadFilter(String tableName, Long uploadId)
	{
		super();
		this.tableName = tableName;
		this.uploadId = uploadId;
	}
	
	/**
	 * @return the tableName
	 */
	public String getTableName()
	{
		return tableName;
	}
	
	/**
	 * @param tableName the tableName to set
	 */
	public void setTableName(String tableName)
	{
		this.tableName = tableName;
	}
	
	/**
	 * @return the uploadId
	 */
	public Long getUploadId()
	{
		return uploadId;
	}
	
	/**
	 * @param uploadId the uploadId to set
	 */
	public void setUploadId(Long uploadId)
	{
		this.uploadId = uploadId;
	}

	/**
	 * @return the key
	 */
	public EntryKey getKey()
	{
		return key;
	}
	
	/**
	 * @param key the key to set
	 */
	public void setKey(EntryKey key)
	{
		this.key = key;
	}
	
	/**
	 * propId has no constructor argument and is filled only through this setter.
	 */
	public Long getPropId()
	{
		return propId;
	}
	
	public void setPropId(Long propId)
	{
		this.propId = propId;
	}
}
