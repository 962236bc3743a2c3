package chain.error;

/**
 * Stand-in for the absent framework's error for a parameter that is wrong or names nothing.
 */
public class ParameterError extends ChainError
{
	public ParameterError(String message)
	{
		super(message);
	}
}
