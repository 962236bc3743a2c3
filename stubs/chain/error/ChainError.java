package chain.error;

/**
 * Stand-in for the absent framework's checked error: a message with a numeric error code.
 */
public class ChainError extends Exception
{
	private int code;

	public ChainError()
	{
	}

	public ChainError(String message)
	{
		super(message);
	}

	public ChainError(int code, String message)
	{
		super(message);
		this.code = code;
	}

	public ChainError(int code, String message, Throwable cause)
	{
		super(message, cause);
		this.code = code;
	}

	public int getCode()
	{
		return code;
	}
}
