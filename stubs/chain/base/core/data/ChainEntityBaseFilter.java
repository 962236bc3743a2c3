package chain.base.core.data;

import java.io.Serializable;

/**
 * Stand-in for the absent framework base of entity filters.
 */
public abstract class ChainEntityBaseFilter implements Serializable
{
	public ChainEntityBaseFilter()
	{
	}

	protected StringBuilder toStringFields(StringBuilder buffer)
	{
		return buffer;
	}

	@Override
	public String toString()
	{
		return toStringFields(new StringBuilder(getClass().getSimpleName()).append('{')).append('}').toString();
	}
}
