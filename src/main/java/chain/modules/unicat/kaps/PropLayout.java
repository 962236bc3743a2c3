/*
 * Extends a property definition with its placement in a layout: x, y and z position, a status,
 * label and value format and style strings, the owning layout id and an attached value of any
 * type. Construction and toStringAtribs build on PropKapsel.
 */
package chain.modules.unicat.kaps;

public class PropLayout extends PropKapsel
{
	private int posX;
	private int posY;
	private int posZ;
	private int status;
	private String formatLabel;
	private String formatValue;
	private String styleLabel;
	private String styleValue;
	private Long layoutId;
	/**
	 * Untyped; nothing in this class checks it against the property's type.
	 */
	private Object value;

	public PropLayout()
	{
	}

	public PropLayout(long propID)
	{
		super(propID);
	}

	// TODO: Deprecate;
	public PropLayout(long propID, Integer posX, Integer posY, int status,
		String formatLabel, String formatValue, long layoutID)
	{
		super(propID);
		// posX and posY are unboxed here, so a null for either throws NullPointerException; posZ,
		// styleLabel and styleValue keep their defaults.
		this.posX = posX;
		this.posY = posY;
		this.status = status;
		this.formatLabel = formatLabel;
		this.formatValue = formatValue;
		this.layoutId = layoutID;
	}

	public Long getLayoutId()
	{
		return layoutId;
	}

	public void setLayoutId(Long layoutId)
	{
		this.layoutId = layoutId;
	}

	public Object getValue()
	{
		return value;
	}

	public void setValue(Object value)
	{
		this.value = value;
	}

	public int getPosX()
	{
		return posX;
	}

	public void setPosX(int posX)
	{
		this.posX = posX;
	}

	public int getPosY()
	{
		return posY;
	}

	public void setPosY(int posY)
	{
		this.posY = posY;
	}

	public int getPosZ()
	{
		return posZ;
	}

	public void setPosZ(int posZ)
	{
		this.posZ = posZ;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public String getFormatLabel()
	{
		return formatLabel;
	}

	public void setFormatLabel(String formatLabel)
	{
		this.formatLabel = formatLabel;
	}

	public String getFormatValue()
	{
		return formatValue;
	}

	public void setFormatValue(String formatValue)
	{
		this.formatValue = formatValue;
	}

	public String getStyleLabel()
	{
		return styleLabel;
	}

	public void setStyleLabel(String styleLabel)
	{
		this.styleLabel = styleLabel;
	}

	public String getStyleValue()
	{
		return styleValue;
	}

	public void setStyleValue(String styleValue)
	{
		this.styleValue = styleValue;
	}

	@Override
	protected StringBuilder toStringAtribs(StringBuilder b)
	{
		// The layout id is written before the inherited attributes and the position after them,
		// e.g. pos=3x4x0; the builder returned by the superclass call is not used, and this method
		// returns b.
		b.append(", layoutId=").append(layoutId);
		super.toStringAtribs(b);
		b.append(", pos=").append(posX).append("x").append(posY).append("x").append(posZ);
		return b;
	}
}
