/*
 * Carries a layout's id, owning profile id, name and default flag, with the id kept in the
 * inherited id field that getLayoutId and setLayoutId read and write. toXML writes only the id as
 * an attribute and the name as a child element. toStringAtribs prints all four fields before the
 * attributes of the base class.
 */
package chain.modules.unicat.kaps;

import chain.code.XmlCode;

/**
 * Public form of a layout of one profile: id, name and the default flag, no status.
 */
public class LayoutKapsel extends BaseUniKapsel
{
	private static final String CLASS_SHORT = "LayoutKapsel";

	private Long profileId;
	private String name;
	private boolean defaultLayout;

	public LayoutKapsel()
	{
	}

	public LayoutKapsel(Long layoutId)
	{
		super(layoutId);
	}

	@Override
	public void toXML(StringBuffer stb)
	{
		// The tag is opened without its closing bracket so the id attribute can be added, then the
		// bracket is appended by hand before the name element.
		openTag(stb, XML_LAYOUT);
		addAttrib(stb, ATRIB_LAYOUT_ID, getLayoutId());
		stb.append(">");
		XmlCode.addStringPara(stb, XML_LAYOUT_NAME, name);
		closeTag(stb, XML_LAYOUT);
	}

	public Long getLayoutId()
	{
		return id;
	}

	public void setLayoutId(Long layoutId)
	{
		id = layoutId;
	}

	public Long getProfileId()
	{
		return profileId;
	}

	public void setProfileId(Long profileId)
	{
		this.profileId = profileId;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public boolean getDefaultLayout()
	{
		return defaultLayout;
	}

	public void setDefaultLayout(boolean defaultLayout)
	{
		this.defaultLayout = defaultLayout;
	}

	@Override
	public String getClassShort()
	{
		return CLASS_SHORT;
	}

	@Override
	protected StringBuilder toStringAtribs(StringBuilder b)
	{
		b.append("layoutId=").append(id).append(", profileId=").append(profileId).append(", name=").append(name).append(", default=").append(defaultLayout);
		return super.toStringAtribs(b);
	}
}
