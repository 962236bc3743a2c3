package chain.modules.unicat.kaps;

/**
 * Row form of a property, as returned in lists and profiles.
 */
public class PropRow extends PropKapsel
{
	private static final String CLASS_SHORT = "PropRow";

	public PropRow()
	{
	}

	@Override
	public String getClassShort()
	{
		return CLASS_SHORT;
	}
}
