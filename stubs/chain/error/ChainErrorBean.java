package chain.error;

/**
 * Stand-in for the absent framework's ChainError that carries a message key and its parameters;
 * getMessage reads the text from the bundle getBundleName() names.
 */
public class ChainErrorBean extends ChainError
{
	private String msgKey;
	private Object[] msgParas;

	public ChainErrorBean()
	{
	}

	public ChainErrorBean(String msgKey, Object... msgParas)
	{
		super(msgKey);
		this.msgKey = msgKey;
		this.msgParas = msgParas;
	}

	@Override
	public String getMessage()
	{
		if (msgKey == null)
			return super.getMessage();
		return MsgLookUpChain.lookUp(getBundleName(), msgKey, msgParas);
	}

	public String getModuleName()
	{
		return "chain";
	}

	public String getBundleName()
	{
		return getClass().getName();
	}

	public String getClassShort()
	{
		return getClass().getSimpleName();
	}

	public String getRequestName()
	{
		return null;
	}
}
