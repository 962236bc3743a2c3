/*
 * Serializable holder tying a string key to a property id and a type id, with plain accessors.
 */
package chain.modules.unicat.kaps;

import java.io.Serializable;

public class PropMarker implements Serializable
{
	private static final String CLASS_SHORT = "PropMarker";
	private String key;
	private long propId;
	private long typeId;

	public String getKey()
	{
		return key;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public long getPropId()
	{
		return propId;
	}

	public void setPropId(long propId)
	{
		this.propId = propId;
	}

	public long getTypeId()
	{
		return typeId;
	}

	public void setTypeId(long typeId)
	{
		this.typeId = typeId;
	}

	public String getClassShort()
	{
		return CLASS_SHORT;
	}

	@Override
	public String toString()
	{
		// Delegates to toXML, which returns the same fixed element whatever the fields hold.
		return toXML();// TODO: Change to representatives value?;
	}

	public String toXML()
	{
		return "<PropMarker />";// TODO: Implemnent;
	}
}
