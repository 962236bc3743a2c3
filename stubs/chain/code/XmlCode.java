package chain.code;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Stand-in for the absent framework helpers that write XML fragments.
 */
public class XmlCode
{
	/** escapes the five XML special characters */
	public static String escape(Object value)
	{
		String s = String.valueOf(value);
		StringBuilder b = new StringBuilder(s.length());
		for (char c : s.toCharArray())
		{
			switch (c)
			{
				case '<': b.append("&lt;"); break;
				case '>': b.append("&gt;"); break;
				case '&': b.append("&amp;"); break;
				case '"': b.append("&quot;"); break;
				case '\'': b.append("&apos;"); break;
				default: b.append(c);
			}
		}
		return b.toString();
	}

	/** writes &lt;name&gt;value&lt;/name&gt;; a null value writes nothing */
	public static void addStringPara(StringBuffer stb, String name, Object value)
	{
		if (value == null)
			return;
		stb.append('<').append(name).append('>').append(escape(value)).append("</").append(name).append('>');
	}

	/** writes the millis as ISO date-time (UTC) in an element of the given name */
	public static String xmlDateTag(String name, long millis)
	{
		SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		form.setTimeZone(TimeZone.getTimeZone("UTC"));
		return "<" + name + " millis=\"" + millis + "\">" + form.format(new Date(millis)) + "</" + name + ">";
	}
}
