package chain.base.core.data;

import java.io.Serializable;

/**
 * Stand-in for the absent framework class: a key holding a numeric id; subclasses name the module
 * and type.
 */
public abstract class ChainKeyBase implements ChainKey, Serializable
{
	private long id;

	public ChainKeyBase()
	{
	}

	public ChainKeyBase(long id)
	{
		this.id = id;
	}

	public abstract String getModule();

	public abstract String getType();

	protected StringBuilder toStringFields(StringBuilder buffer)
	{
		return buffer.append("module = ").append(getModule()).append(", id = ").append(id);
	}
}
