package chain.modules.unicat.kaps;

/**
 * Upload record; the upload id is kept in the base class's uniID and the record id in its ID.
 */
public class UniCatUpload
extends BaseUniKapsel
{
	private Long typeId;
	
	public UniCatUpload()
	{
		super();
	}

	public UniCatUpload(Long id)
	{
		super(id);
	}

	
	/**
	 * Only this constructor sets typeId; the others leave it null.
	 */
	public UniCatUpload(Long id, Long typeId)
	{
		super(id);
		this.typeId = typeId;
	}
	/**
	 * @return the id
	 */
	public Long getId()
	{
		return super.getID();
	}

	/**
	 * @return the uniID
	 */
	public Long getUplaodId()
	{
		return super.getUniID();
	}
	
	public void setUploadId(Long id) 
	{
		super.setUniID(id);
	}
	
	/**
	 * @return the typeId
	 */
	public Long getTypeId()
	{
		return typeId;
	}
	
	/**
	 * @param typeId the typeId to set
	 */
	public void setTypeId(Long typeId)
	{
		this.typeId = typeId;
	}
}
