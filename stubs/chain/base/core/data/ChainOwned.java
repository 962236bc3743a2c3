package chain.base.core.data;

/**
 * Stand-in for the absent framework marker of entities that have an owner.
 */
public interface ChainOwned
{
}
