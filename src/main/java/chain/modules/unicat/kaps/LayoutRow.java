package chain.modules.unicat.kaps;

/**
 * Layout with its status, as listed for editing.
 */
public class LayoutRow extends LayoutKapsel
{
	private static final String CLASS_SHORT = "LayoutRow";

	private int status;

	public LayoutRow()
	{
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	@Override
	public String getClassShort()
	{
		return CLASS_SHORT;
	}
}
