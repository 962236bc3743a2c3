package chain.base.core.data;

import java.io.Serializable;

/**
 * Stand-in for the absent framework base of entities: an owner and a key.
 */
public abstract class ChainEntityBase implements Serializable
{
	private ChainOwner owner;

	public ChainEntityBase()
	{
	}

	public abstract ChainKey getChainKey();

	public ChainOwner getOwner()
	{
		return owner;
	}

	public void setOwner(ChainOwner owner)
	{
		this.owner = owner;
	}

	protected StringBuilder toStringFields(StringBuilder buffer)
	{
		return buffer.append(",owner=").append(owner);
	}

	@Override
	public String toString()
	{
		return toStringFields(new StringBuilder(getClass().getSimpleName()).append('{')).append('}').toString();
	}
}
