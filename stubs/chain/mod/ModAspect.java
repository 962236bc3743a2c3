package chain.mod;

/**
 * Stand-in for the absent framework aspect every module service has; the module calls none of its
 * members.
 */
public interface ModAspect
{
}
