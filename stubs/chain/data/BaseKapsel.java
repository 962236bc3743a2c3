package chain.data;

import chain.code.XmlCode;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Stand-in for the absent framework base of all kapsels: a unique id, XML output and toString.
 */
@XmlTransient
public abstract class BaseKapsel implements Serializable
{
	private Long uniID;

	protected Long getID()
	{
		return getUniID();
	}

	@XmlTransient
	public Long getUniID()
	{
		return uniID;
	}

	public void setUniID(Long id)
	{
		uniID = convertToID(id);
	}

	/** 0 and null both mean "no id" */
	protected static Long convertToID(Long id)
	{
		if (id == null || id.longValue() == 0)
			return null;
		return id;
	}

	protected static long convertFromID(Long id)
	{
		if (id == null)
			return 0;
		return id.longValue();
	}

	/** writes an empty element named by getClassShort with the id */
	public void toXML(StringBuffer stb)
	{
		openTag(stb, getClassShort());
		addAttrib(stb, "id", getUniID());
		stb.append("/>");
	}

	public String toXML()
	{
		StringBuffer stb = new StringBuffer();
		toXML(stb);
		return stb.toString();
	}

	/** starts an element; the caller adds attributes and the closing '&gt;' */
	protected void openTag(StringBuffer stb, String name)
	{
		stb.append('<').append(name);
	}

	protected void closeTag(StringBuffer stb, String name)
	{
		stb.append("</").append(name).append('>');
	}

	/** adds name="value" to an open tag; a null value adds nothing */
	protected void addAttrib(StringBuffer stb, String name, Object value)
	{
		if (value != null)
			stb.append(' ').append(name).append("=\"").append(XmlCode.escape(value)).append('"');
	}

	@XmlTransient
	public String getClassShort()
	{
		return getClass().getSimpleName();
	}

	protected StringBuilder toStringAtribs(StringBuilder b)
	{
		return b;
	}

	@Override
	public String toString()
	{
		return toStringAtribs(new StringBuilder(getClassShort()).append('{')).append('}').toString();
	}
}
