package chain.error;

/**
 * Stand-in for the absent framework's error for a failure behind an interface (data, streams).
 */
public class InterfaceError extends ChainError
{
	public InterfaceError(String message, Throwable cause)
	{
		super(0, message, cause);
	}
}
