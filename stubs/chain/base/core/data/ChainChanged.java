package chain.base.core.data;

/**
 * Stand-in for the absent framework type: an entity that carries its last change.
 */
public interface ChainChanged
{
	ChainChange getChange();

	void setChange(ChainChange change);
}
