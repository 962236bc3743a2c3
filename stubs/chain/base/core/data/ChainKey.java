package chain.base.core.data;

/**
 * Stand-in for the absent framework type: key of one entity of a module.
 */
public interface ChainKey
{
}
