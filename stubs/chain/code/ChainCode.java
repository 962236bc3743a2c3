package chain.code;

/**
 * Stand-in for the absent framework marker of types that use the framework's code constants.
 */
public interface ChainCode
{
}
