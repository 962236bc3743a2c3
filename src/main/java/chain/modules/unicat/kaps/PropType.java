package chain.modules.unicat.kaps;

import java.util.Locale;

/**
 * typeId is the stored number and differs from the ordinal. Ids have gaps (6-9, 12-14, 19, 22-29,
 * 34-98), so never derive one from the other.
 */
public enum PropType
{
	/** Unlimited Text-Property (manly to big for searching) */
	STRING(1, String.class, false, false),
	/** Same as CharString, but with line breaking enabled */
	TEXT(2, String.class, false, false),
	/** Whole number */
	NUMBER(3, Long.class, true, false),
	/**
	 * Fractional digit. Handle like NUMBER at any point except the parsing
	 */
	DIGIT(4, Double.class, true, false),
	/** Value is parsed from number to date via DateFormat by format parameter */
	TIME(5, Long.class, true, false),
	/** Link to external ressources */
	LINK(10, String.class, false, false),
	/**
	 * EMAIL as Link with some additions
	 */
	EMAIL(11, String.class, false, false),
	/** Link to internal materials */
	ID(15, Long.class, true, false),
	/** Boolean logic */
	BOOL(16, Boolean.class, false, false),
	/** Select language */
	LANGUAGE(17, Locale.class, false, false),
	/** Select locale (language + country) */
	LOCALE(18, Locale.class, false, false),
	/** Pointer to an image (like having it by ID) */
	IMAGE(30, Long.class, false, true),
	/** Pointer to an audio track (like having it by ID) */
	AUDIO(31, Long.class, false, true),
	/** Pointer to an video stream (like having it by ID) */
	VIDEO(32, Long.class, false, true),
	/** Pointer to a file (like having it by ID) */
	FILE(33, Long.class, false, true),
	/**
	 * Relation ids 20 and 21 are declared after the media ids 30-33, so declaration order is not
	 * id order.
	 */
	REL_1_TO_MANY_CHILD(20, Object.class, false, false),
	REL_1_TO_MANY_PARENT(21, Object.class, false, false),
	/** Class for custom defined type, the Typename contains the classname */
	CUSTOM(99, Object.class, false, false),
	;

	private final int typeId;
	private final Class javaType;
	/**
	 * numeric is true only for NUMBER, DIGIT, TIME and ID. binary is true only for IMAGE, AUDIO,
	 * VIDEO and FILE.
	 */
	private final boolean numeric;
	private final boolean binary;

	PropType(int typeId, Class javaType, boolean numeric, boolean binary)
	{
		this.typeId = typeId;
		this.javaType = javaType;
		this.numeric = numeric;
		this.binary = binary;
	}

	public int getTypeId()
	{
		return typeId;
	}

	/**
	 * Depends on declaration position. Inserting or reordering constants changes every value after
	 * that point.
	 */
	public int getOrdinal()
	{
		return super.ordinal();
	}

	public Class getJavaType()
	{
		return javaType;
	}

	public String getJavaTypeName()
	{
		return javaType.getName();
	}

	public String getName()
	{
		return super.name();
	}

	public String getNameLower()
	{
		return super.name().toLowerCase();
	}

	public boolean getNumeric()
	{
		return numeric;
	}

	public boolean getBinary()
	{
		return binary;
	}

	/**
	 * Linear lookup by id. Any unmatched id, including 0 or a negative one, yields CUSTOM and
	 * never null. A new constant needs its own branch here, or its id will resolve to CUSTOM.
	 */
	public static PropType valueOfTypeId(long typeId)
	{
		if (typeId == STRING.typeId)
			return STRING;
		if (typeId == TEXT.typeId)
			return TEXT;

		if (typeId == NUMBER.typeId)
			return NUMBER;
		if (typeId == DIGIT.typeId)
			return DIGIT;
		if (typeId == TIME.typeId)
			return TIME;

		if (typeId == LINK.typeId)
			return LINK;
		if (typeId == EMAIL.typeId)
			return EMAIL;
		if (typeId == ID.typeId)
			return ID;

		if (typeId == BOOL.typeId)
			return BOOL;
		if (typeId == LANGUAGE.typeId)
			return LANGUAGE;
		if (typeId == LOCALE.typeId)
			return LOCALE;

		if (typeId == IMAGE.typeId)
			return IMAGE;
		if (typeId == AUDIO.typeId)
			return AUDIO;
		if (typeId == VIDEO.typeId)
			return VIDEO;
		if (typeId == FILE.typeId)
			return FILE;

		if (typeId == REL_1_TO_MANY_CHILD.typeId)
			return REL_1_TO_MANY_CHILD;
		if (typeId == REL_1_TO_MANY_PARENT.typeId)
			return REL_1_TO_MANY_PARENT;
		return CUSTOM;
	}
}
