package chain.modules.unicat.kaps;

import chain.modules.unicat.UniCatCode;

import java.math.BigInteger;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Implements UniCatCode so the PROP_* constants can be used unqualified.
 */
public class PropUtils implements UniCatCode
{
	private static NumberFormat getNumberForm(Locale loc)
	{
		return NumberFormat.getInstance(loc);
	}

	// Formating & parsing.

	public static Object parseEntryValue(PropKapsel prop, String in) throws ParseException
	{
		return parseEntryValue(in, prop, null);
	}

	public static Object parseEntryValue(String in, PropKapsel prop, Locale loc) throws ParseException
	{
		// The property's language is used only when no locale is passed. If neither is set, loc
		// stays null.
		if (loc == null && prop.getLang() != null)
			loc = new Locale(prop.getLang());
		// Null or blank input yields null before any type-specific parser runs.
		if (in == null || in.trim().length() == 0)
			return null;
		final PropType propType = prop.getType();
		if (propType == PropType.TIME)
			return parseTime(prop, in, loc);
		if (propType == PropType.DIGIT)
			return parseDigit(prop, in, loc);
		if (propType == PropType.NUMBER)
			return parseNumber(prop, in, loc);
		if (propType == PropType.BOOL)
			return parseBoolean(prop, in, loc);
		// Every other type returns the input string unchanged.
		// TODO: Check rel prop?;
		return in;
	}

	private static Boolean parseBoolean(PropKapsel prop, String in, Locale loc) throws ParseException
	{
		// Anything other than "true" or "on" (case-insensitive) is false and never throws. The
		// input is not trimmed, so " true" gives false.
		return "true".equalsIgnoreCase(in) || "on".equalsIgnoreCase(in);
	}

	private static Long parseNumber(PropKapsel prop, String in, Locale loc) throws ParseException
	{
		// The parse is locale-dependent and the fraction is truncated. In an English locale "12.7"
		// gives 12; in a German locale "1.234" gives 1234.
		final Number number = getNumberForm(loc).parse(in);
		return new Long(number.longValue());
	}

	private static Object parseDigit(PropKapsel prop, String in, Locale loc) throws ParseException
	{
		final NumberFormat numberFormat = NumberFormat.getInstance(loc);
		final Number number = numberFormat.parse(in);
		return new Double(number.doubleValue());
	}

	private static Long parseTime(PropKapsel prop, String in, Locale loc) throws ParseException
	{
		final SimpleDateFormat dateForm = new SimpleDateFormat(prop.getFormat(), loc);
		// The result is epoch milliseconds, parsed with the property's format pattern.
		return new Long(dateForm.parse(in).getTime());
	}

	/**
	 * Use this when you have only propKapsel for uow reference.
	 * @param prop - referencing propKapsel for language & etc.
	 * @param value - persistsed value like long or double.
	 * @return The formated String.
	 */
	public static Object formatTableValue(PropKapsel prop, Object value)
	{
		return formatValue(prop, value);
	}

	/**
	 * Format dynamicly by PropKapsel information
	 * use language from the Kapsel and its lang format.
	 */
	public static String formatValue(PropKapsel prop, Object value)
	{
		// The property language must be non-null, because new Locale(null) throws
		// NullPointerException.
		return formatValue(prop, value, prop.getLang());
	}

	public static String formatValue(PropKapsel prop, Object value, String lang)
	{
		final Locale loc = new Locale(lang);
		return formatValue(prop, value, loc);
	}

	public static String formatValue(PropKapsel prop, Object value, Locale loc)
	{
		// A null value formats as an empty string for every type.
		if (value == null)
			return "";
		final String out;
		final PropType propType = prop.getType();
		if (propType == PropType.TIME)
			out = formatTime(castPersLong(value), prop.getFormat(), loc);
		else if (propType == PropType.DIGIT)
			out = formatDigit(castDouble(value), prop.getFormat(), loc);
		else if (propType == PropType.NUMBER)
			out = formatDigit(castPersLong(value), prop.getFormat(), loc);
		else if (propType == PropType.IMAGE)
			out = value.toString();
		else if (propType == PropType.AUDIO)
			out = value.toString();
		else if (propType == PropType.VIDEO)
			out = value.toString();
		else if (propType == PropType.FILE)
			out = value.toString();
		else
			out = value.toString();
		return out;
	}

	private static String formatTime(Object time, String pattern, Locale loc)
	{
		if (time == null)
			return "";// TODO: by minlen pad blanks?
		final SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, loc);
		// DateFormat.format accepts a Number as epoch milliseconds, so the Long from castPersLong
		// works here.
		return dateFormat.format(time);
	}

	private static String formatDigit(Object digit, String pattern, Locale loc)
	{
		if (digit == null)
			return "";// TODO: by minlen pad blanks?
		final MessageFormat msgFormat;
		if (pattern != null)
			msgFormat = new MessageFormat("{0,number," + pattern + "}", loc);
		else
			msgFormat = new MessageFormat("{0,number}", loc);
		return msgFormat.format(new Object[]
		{
			digit
		});
	}

	/**
	 * Cast incomming values into hibernate importable Long (if the lang has problem
	 * with autcast int-->long.
	 */
	private static Object castPersLong(Object in)
	{
		// TODO: Normalize number format?;
		if (in instanceof String)
		{
			final String s = (String) in;
			if (s.trim().length() == 0)
				return null;
			// A blank string becomes null, which formats as "". The string is not trimmed, so " 5"
			// throws NumberFormatException.
			return new Long(s);
		}
		// Else super type
		return in;
	}

	public static Long convertLong(Object ref)
	{
		if (ref == null)
			return null;
		if (ref instanceof String)
		{
			// Strings are parsed without trimming. A BigInteger keeps only its low 64 bits. Other
			// types go through their text form, so Integer 7 gives 7 but Double 7.0 throws
			// NumberFormatException.
			return Long.parseLong((String) ref);
		}
		else if (ref instanceof Long)
		{
			return (Long) ref;
		}
		else if (ref instanceof BigInteger)
		{
			return ((BigInteger) ref).longValue();
		}
		return Long.parseLong(String.valueOf(ref));
	}

	/**
	 * Cast incomming values into hibernate importable Double.
	 */
	private static Object castDouble(Object in)
	{
		// TODO: Normalize number format?;
		if (in instanceof String)
		{
			final String s = (String) in;
			if (s.trim().length() == 0)
				return null;
			return new Double(s);
		}
		// Else super type
		return in;
	}

	/**
	 * Suppress wrapping for a cholumn/cell. Used in tables.
	 * Use NOWRAP for not text property types, so they dont have all the same width.
	 */
	@Deprecated
	public static boolean noWrap(long propTypeId)
	{
		final PropType propType = PropType.valueOfTypeId(propTypeId);
		return noWrap(propType);
	}

	public static boolean noWrap(PropType propType)
	{
		// Every type except TEXT is no-wrap, including STRING.
		return (propType != PropType.TEXT);
	}

	@Deprecated
	public static boolean isNumeric(long propTypeId)
	{
		return isNumeric(PropType.valueOfTypeId(propTypeId));
	}

	/**
	 * Returns <code>true</code> when type is representable by number.
	 */
	public static boolean isNumeric(PropType propType)
	{
		if (propType != null)
		{
			return propType.getNumeric();
		}
		return false;
	}

	/**
	 * Check if given PropType is a binary upload;
	 * aka other data container is linked to this prop.
	 */
	public static boolean isUpload(long id)
	{
		final PropType propType = PropType.valueOfTypeId(id);
		// Unknown ids resolve to CUSTOM, whose binary flag is false.
		return propType.getBinary();
	}

	/**
	 * Returns <code>true</code> if the prop type is an image.
	 */
	public static boolean isImage(long propType)
	{
		return propType == UniCatCode.PROP_IMAGE;
	}

	/**
	 * Check if given PropType is displayable by an icon.
	 */
	public static boolean isIconLink(long propType)
	{
		return (isUpload(propType) || (propType == UniCatCode.PROP_LINK) || (propType == UniCatCode.PROP_EMAIL));
	}

	@Deprecated
	public static final String getTableName(long type)
	{
		if (type == PROP_IMAGE)
		{
			return "unicat_upload_logos";
		}
		if (type == PROP_AUDIO)
		{
			return "unicat_upload_audio";
		}
		if (type == PROP_VIDEO)
		{
			return "unicat_upload_videos";
		}
		if (type == PROP_FILE)
		{
			return "unicat_upload_files";
		}

		// Only the four upload types have a table; any other type throws.
		throw new UnsupportedOperationException("UploadType(" + type + ") not supportet");
	}

	/**
	 * For compound virtual fields (1:m) it is needed togenerate a dummy
	 * for the selection. We don't need the select fiels itself.
	 * @return Retuns 0.0, 0 or null
	 */
	public static String getDummySelect(Object ref)
	{
		// ref must not be null, since the null returned by convertLong cannot unbox to long. DIGIT
		// is tested before the numeric check because it is numeric too. NUMBER, TIME and ID yield
		// "0".
		final long typeID = convertLong(ref);
		final PropType propType = PropType.valueOfTypeId(typeID);
		if (PropType.DIGIT == propType)
		{
			return "0.0";
		}
		if (isNumeric(propType))
		{
			return "0";
		}
		return "null";
	}
}
