/*
 * Filter for join records, holding five optional Long ids, catID through atribID, on top of
 * TableSeeker. Every id starts null and is set independently of the others.
 */
package chain.modules.unicat.kaps;

import chain.data.TableSeeker;

/**
 * Holds value properties that are common filtered for UniCat::_JOIN_ objects.
 *
 * aka having 2 relation ids for it's connection.
 *
 */
public class UniCatSeeker extends TableSeeker
{
	private Long catID;
	private Long itemID;
	private Long valueID;
	private Long profileID;
	private Long atribID;

	public UniCatSeeker()
	{
	}

	public UniCatSeeker(String lang)
	{
		super(lang);
	}

	public Long getCatID()
	{
		return catID;
	}

	public void setCatID(Long catID)
	{
		this.catID = catID;
	}

	public Long getItemID()
	{
		return itemID;
	}

	public void setItemID(Long itemID)
	{
		this.itemID = itemID;
	}

	public Long getValueID()
	{
		return valueID;
	}

	public void setValueID(Long valueID)
	{
		this.valueID = valueID;
	}

	public Long getProfileID()
	{
		return profileID;
	}

	public void setProfileID(Long profileID)
	{
		this.profileID = profileID;
	}

	public Long getAtribID()
	{
		return atribID;
	}

	public void setAtribID(Long atribID)
	{
		this.atribID = atribID;
	}

	@Override
	public String toString()
	{
		// Uses the runtime class's simple name, so a subclass prints its own name; fields
		// inherited from TableSeeker are not included.
		return getClass().getSimpleName() + "{" + "catID=" + catID + ", itemID=" + itemID + ", valueID=" + valueID + ", profileID=" + profileID + ", atribID=" + atribID + '}';
	}
}
