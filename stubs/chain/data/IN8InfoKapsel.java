package chain.data;

import chain.code.XmlCode;

/**
 * Stand-in for the absent framework kapsel of language texts: name, short name and description in
 * one language.
 */
public class IN8InfoKapsel extends BaseKapsel
{
	private Long infoId;
	private String lang;
	private String name;
	private String shortName;
	private String desc;

	public IN8InfoKapsel()
	{
	}

	public IN8InfoKapsel(Long id, String lang, String name, String shortName, String desc)
	{
		this.infoId = id;
		this.lang = lang;
		this.name = name;
		this.shortName = shortName;
		this.desc = desc;
	}

	@Override
	protected Long getID()
	{
		return infoId;
	}

	protected void setID(Long id)
	{
		infoId = id;
	}

	public Long getInfoId()
	{
		return getID();
	}

	public void setInfoId(Long infoId)
	{
		setID(infoId);
	}

	public String getLang()
	{
		return lang;
	}

	public void setLang(String lang)
	{
		this.lang = lang;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getShortName()
	{
		return shortName;
	}

	public void setShortName(String shortName)
	{
		this.shortName = shortName;
	}

	public String getDesc()
	{
		return desc;
	}

	public void setDesc(String desc)
	{
		this.desc = desc;
	}

	protected String getTagName()
	{
		return "info";
	}

	protected String getIDTagName()
	{
		return "infoId";
	}

	protected void addAtribs(StringBuffer stb)
	{
		addAttrib(stb, getIDTagName(), getID());
		addAttrib(stb, "lang", lang);
	}

	protected void addStringPara(StringBuffer stb, String name, String value)
	{
		XmlCode.addStringPara(stb, name, value);
	}

	/** blank text counts as no text */
	protected String setString(String in)
	{
		if (in == null || in.trim().length() == 0)
			return null;
		return in;
	}

	@Override
	public void toXML(StringBuffer stb)
	{
		openTag(stb, getTagName());
		addAtribs(stb);
		stb.append(">");
		addStringPara(stb, "info-name", name);
		addStringPara(stb, "info-short", shortName);
		addStringPara(stb, "info-desc", desc);
		closeTag(stb, getTagName());
	}

	@Override
	protected StringBuilder toStringAtribs(StringBuilder b)
	{
		b.append(", infoId=").append(infoId).append(", lang=").append(lang).append(", name=").append(name);
		return super.toStringAtribs(b);
	}
}
