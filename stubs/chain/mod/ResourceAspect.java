package chain.mod;

/**
 * Stand-in for the absent framework resource aspect of a module service; the module calls none of its
 * members.
 */
public interface ResourceAspect
{
}
