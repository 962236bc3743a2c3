package chain.error;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Stand-in for the absent framework message lookup: a message key with parameters, read as text
 * from the bundle getBundleName() names.
 */
public class MsgLookUpChain
{
	private final String msgKey;
	private final Object[] msgParas;

	public MsgLookUpChain(String msgKey)
	{
		this(msgKey, new Object[0]);
	}

	public MsgLookUpChain(String msgKey, Object... msgParas)
	{
		this.msgKey = msgKey;
		this.msgParas = msgParas;
	}

	/** text of the key in the bundle, formatted with the parameters; a key without text stays the key */
	public static String lookUp(String bundleName, String msgKey, Object[] msgParas)
	{
		String text;
		try
		{
			text = ResourceBundle.getBundle(bundleName).getString(msgKey);
		}
		catch (MissingResourceException e)
		{
			return msgKey;
		}
		return MessageFormat.format(text, msgParas);
	}

	public String getMessage()
	{
		return lookUp(getBundleName(), msgKey, msgParas);
	}

	public String getModuleName()
	{
		return "chain";
	}

	public String getBundleName()
	{
		return getClass().getName();
	}
}
