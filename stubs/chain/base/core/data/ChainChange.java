package chain.base.core.data;

import java.io.Serializable;

/**
 * Stand-in for the absent framework class that records the last change of an entity; the module
 * only carries it along.
 */
public class ChainChange implements Serializable
{
	public ChainChange()
	{
	}
}
