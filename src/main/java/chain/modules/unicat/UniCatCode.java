package chain.modules.unicat;

import chain.modules.unicat.kaps.PropType;

/**
 * interface containing code used for unicat internals
 * 
 */
public interface UniCatCode extends UnicatReq {
	/**
	 * Interface fields are implicitly public, static and final. These booleans are compile-time
	 * constants, so every class reading them inlines the value and must be recompiled after a
	 * change.
	 */
	boolean TABLE_MODEL = true;
	/**
	 * The same inlining applies here: flipping the value only affects callers compiled afterwards.
	 */
	boolean LOG_REQUEST_PARS = true;

	/** name of resource file for this app */
	public static final String LOC_APP_RES = "chain.modules.unicat.unicat-lang";
	/** time pattern ('config.date.pattern.time') */
	public static final String DEF_DATE_PATTERN_TIME = "config.date.pattern.time";
	/** date pattern ('config.date.pattern.date') */
	public static final String DEF_DATE_PATTERN_DATE = "config.date.pattern.date";
	/** full date pattern ('config.date.pattern.full') */
	public static final String DEF_DATE_PATTERN_FULL = "config.date.pattern.full";

	// constants representing CFG values
	public static final String CFG_PAGE_SIZE = "config.table.page.size";
	/**
	 * Configuration lookup keys, kept apart from the XML element names further down. For example,
	 * 'config.layout.design' is not the same key as XML_LAYOUT_DESIGN ('layoutDesign').
	 */
	public static final String CFG_LAYOUT_DESIGN = "config.layout.design";
	public static final String CFG_LAYOUT_STYLE = "config.layout.style";
	/**
	 * The value is the exact configuration key. Renaming the constant is harmless, but changing
	 * its string breaks lookups of existing settings.
	 */
	public static final String CFG_CHECK_LOGIN = "config.security.login.check";

	// preferences
	public static final String PREF_UPLOAD_DIR = "uploadDir";
	/**
	 * The doubled backslashes are Java escapes, so the stored path holds single backslashes and is
	 * a Windows-style absolute path.
	 */
	public static final String PREF_UPLOAD_DEFAULT = "D:\\projects\\_temp\\streams\\unicat\\entry";

	// XML element names
	/** XML element for simple lists */
	public static final String XML_ROW = "row";
	/** XML element for holding last change */
	public static final String XML_LAST_CHANGE = "lastChange";
	/** XML element for holdin mean of Unique Identifier (often PK) */
	public static final String XML_INFO_ID = "infoID";

	/** XML element for unicat profile */
	public static final String XML_PROFILE = "profile";
	/**
	 * These attribute names end in 'Id', while the deprecated XML_PROFILE_ID ends in 'ID'. String
	 * comparison is case-sensitive, so the two names are not interchangeable.
	 */
	public static final String ATRIB_PROFILE_FILTER = "profileFilter";
	public static final String ATRIB_PROFILE_ID = "profileId";
	/** XML element for unicat profile database <b>ID</b> */
	@Deprecated
	public static final String XML_PROFILE_ID = "profileID";

	/** XML element for unicat profile property */
	public static final String XML_ATRIB = "atrib";
	/** XML element for unicat profile property database <b>ID</b> */
	public static final String XML_ATRIB_ID = "atribID";
	/** XML element for unicat profile property database <b>Type (integer)</b> */
	public static final String XML_ATRIB_TYPE = "atribType";
	/** XML element for unicat profile property database <b>Type ID</b> */
	public static final String XML_ATRIB_TYPE_ID = "atribTypeID";
	/** XML element for unicat profile property NAME / Label */
	public static final String XML_SYS_NAME = "sysName";
	/** XML element for unicat profile property <b>mode</b> (1st) */
	public static final String XML_MODE = "mode";
	/** XML element for unicat profile property <b>position</b> (2nd) */
	public static final String XML_POSITION = "position";
	/** XML element for unicat profile property postfix (sufix) for numbers, dimensions, etc. */
	public static final String XML_ATRIB_SUFIX = "sufix";

	/** XML element for unicat profile property value (text form) */
	public static final String XML_UNI_VALUE = "unicatValue";
	/** XML element for unicat profile property <b>string value</b> */
	public static final String XML_VALUE_STR = "valueStr";
	/** XML element for unicat profile property <b>number (long) value</b> */
	public static final String XML_VALUE_NUM = "valueNum";
	/** XML element for unicat profile property <b>digit (decimal) value</b> */
	public static final String XML_VALUE_DIGIT = "valueDigit";

	/**
	 * Category attribute and element names. Every value is matched literally, so spellings such as
	 * 'hirachy' and 'childID' must stay exactly as written.
	 */
	public static final String ATRIB_CAT_FILTER = "catFilter";
	public static final String ATRIB_CATEGORY = "category";
	public static final String XML_CAT_ID = "catID";
	public static final String XML_CHILD = "childID";
	public static final String XML_CAT_HIRACHY = "hirachy";
	/**
	 * Element name for the flag that extends a category match to subcategories.
	 */
	public static final String XML_INCLUDE_SUBS = "includeSubs";

	/**
	 * Property filter and id attributes. 'propId' differs from the deprecated XML_PROP_ID
	 * ('propID') only in case.
	 */
	public static final String ATRIB_PROP_FILTER = "propFilter";
	public static final String ATRIB_PROP_ID = "propId";
	public static final String XML_PROP = "prop";
	/** XML element for unicat prop type database <b>ID</b> */
	@Deprecated
	public static final String XML_PROP_ID = "propID";
	/**
	 * Element names for a property's type, mode, format and validation rule.
	 */
	public static final String XML_PROP_TYPE = "propType";
	/**
	 * Same string as XML_MODE, so both constants resolve to one element name and a lookup through
	 * either finds the same element.
	 */
	public static final String XML_PROP_MODE = "mode";
	public static final String XML_PROP_FORMAT = "format";
	public static final String XML_PROP_VALI = "validate";

	/**
	 * Element names for the name, short form and description of a property type.
	 */
	public static final String XML_TYPE_NAME = "typeName";
	public static final String XML_TYPE_SHORT = "typeShort";
	public static final String XML_TYPE_DESC = "typeDesc";

	/**
	 * Layout element names. ATRIB_LAYOUT_ID follows the 'Id' casing used by the other ATRIB_
	 * constants.
	 */
	public static final String XML_LAYOUT = "layout";
	public static final String ATRIB_LAYOUT_ID = "layoutId";
	public static final String XML_LAYOUT_NAME = "layoutName";
	public static final String XML_LAYOUT_DESIGN = "layoutDesign";
	public static final String XML_LAYOUT_WEIGHT = "layoutWeight";
	public static final String XML_LAYOUT_STATUS = "layoutStatus";

	/**
	 * Entry attribute names. As with profiles and props, 'entryId' and the deprecated 'entryID'
	 * differ only in case.
	 */
	public static final String ATRIB_ENTRY_FILTER = "entryFilter";
	public static final String ATRIB_ENTRY = "entry";
	public static final String ATRIB_ENTRY_ID = "entryId";
	/**
	 * 'entryKey' is a separate attribute from 'entryId' and should not be read as the same value.
	 */
	public static final String ATRIB_ENTRY_KEY = "entryKey";
	@Deprecated
	public static final String XML_ENTRY_ID = "entryID";
	@Deprecated
	public static final String XML_SEARCH_PROP = "searchProp";

	/**
	 * Element names for statistic records. STAT_TYPE_DOWNLOAD and STAT_TYPE_ACCESS below are the
	 * values expected inside 'statType'.
	 */
	public static final String XML_STAT = "stat";
	public static final String XML_STAT_NAME = "statName";
	public static final String XML_STAT_TYPE = "statType";
	public static final String XML_STAT_TIME = "statTime";
	public static final String XML_STAT_PROP = "statProp";

	/** 'download' type of statistic */
	public static final String STAT_TYPE_DOWNLOAD = "download";
	/** 'access' type of statistic */
	public static final String STAT_TYPE_ACCESS = "access";

	/** atribute ID of auction */
	public static final String XML_AUCTION_ID = "auctionID";
	/** atribute ID of one bid */
	public static final String XML_BID_ID = "bidID";
	/** number / amount of item or price for this item */
	public static final String XML_AMOUNT = "amount";
	/** start of auction (oposite of END) */
	public static final String XML_START = "start";
	/** end of auction (oposite of START) */
	public static final String XML_END = "end";
	/** RAISE by value */
	public static final String XML_INCREMENT = "increment";
	/** minimum value */
	public static final String XML_MINIMUM = "mimimum";
	/** for USER who wants to BLAST IT TO FAST FINAL PRICE !!! */
	public static final String XML_QUICKBUY = "quickbuy";
	/**
	 * Stock, name and description of an auction. 'name' and 'desc' are generic strings, so any
	 * other constant with the same value resolves to the same element.
	 */
	public static final String XML_STOCK = "stock";
	public static final String XML_AUCTION_NAME = "name";
	public static final String XML_AUCTION_DESC = "desc";
	/** high status, owner <i>(orange / red)</i> */
	public static final byte BID_STATUS_MAX = 2;
	/** normal status, transparent */
	public static final byte BID_STATUS_NORMAL = 1;

	/** common XML holder for all uploads */
	public static final String XML_UNI_UPLOAD = "unicatUpload";

	// module INTERNALS
	public static final String MODULE_REG = "unicat";
	public static final String MODULE_INFO = "Chain - UniCat - Module (c) 2004 by Jane Doe @ Example Corp.";
	/** unicat name */
	public static final String MODULE_NAME = "UniCat-Module";
	/** unicat desc */
	public static final String MODULE_DESC = "Universal Catalouge.";

	// PERSISTENCE
	/** X_MODULE_VALUE type - string */
	public static final int TYPE_STRING = 1;
	/** X_MODULE_VALUE type - text */
	public static final int TYPE_TEXT = 2;
	/** X_MODULE_VALUE type - number */
	public static final int TYPE_NUMBER = 3;
	/** X_MODULE_VALUE type - digit/decimal */
	public static final int TYPE_DIGIT = 4;
	/** X_MODULE_VALUE type - date (short) */
	public static final int TYPE_DATE_SHORT = 5;
	/** X_MODULE_VALUE type - date (long - with time) */
	public static final int TYPE_DATE_LONG = 6;
	/** X_MODULE_VALUE type - info */
	public static final int TYPE_INFO = 7;
	/** X_MODULE_VALUE type - time/length */
	public static final int TYPE_TIME_LENGTH = 8;
	/** X_MODULE_VALUE type - date (year) */
	public static final int TYPE_DATE_YEAR = 9;
	/** X_MODULE_VALUE type - link */
	public static final int TYPE_LINK = 10;
	/** X_MODULE_VALUE type - e-mail */
	public static final int TYPE_EMAIL = 11;
	/** X_MODULE_VALUE type - separator */
	public static final int TYPE_SEPAROTIR = 12;
	/** X_MODULE_VALUE type - date/time */
	public static final int TYPE_DATE_FULL = 13;
	/** X_MODULE_VALUE type - circular pointing atribute REFERING TO another bean of this type using it's ID */
	public static final int TYPE_UNICAT = 14;
	/** X_MODULE_VALUE type - {@link #TYPE_UNICAT} referential unique id */
	public static final int TYPE_UNICAT_ID = 15;
	/** X_MODULE_VALUE type - image <i>{@value}</i> */
	public static final int TYPE_IMAGE = 30;
	/** X_MODULE_VALUE type - audio <i>{@value}</i> */
	public static final int TYPE_AUDIO = 31;
	/** X_MODULE_VALUE type - video <i>{@value}</i> */
	public static final int TYPE_VIDEO = 32;
	/** X_MODULE_VALUE type - file <i>{@value}</i> */
	public static final int TYPE_FILE = 33;
	/** X_MODULE_VALUE type - linking to another module <i>{@value}</i> */
	public static final int TYPE_CHAIN_MODULE = 34;
	/** X_MODULE_VALUE type - linking to chain user <i>{@value}</i> */
	public static final int TYPE_CHAIN_USER = 35;

	// FROM ENUM
	/** X_PROP type (String) */
	public static final int PROP_STRING = PropType.STRING.getTypeId();
	/** X_PROP type (Text) */
	public static final int PROP_TEXT = PropType.TEXT.getTypeId();
	/** X_PROP type (Number) */
	public static final int PROP_NUMBER = PropType.NUMBER.getTypeId();
	/** X_PROP type (Digit) */
	public static final int PROP_DIGIT = PropType.DIGIT.getTypeId();
	/** X_PROP type (Time) */
	public static final int PROP_TIME = PropType.TIME.getTypeId();
	/** X_PROP type (Link) */
	public static final int PROP_LINK = PropType.LINK.getTypeId();
	/** X_PROP type (E-mail) */
	public static final int PROP_EMAIL = PropType.EMAIL.getTypeId();
	/** X_PROP type (1 to many relation: child) */
	public static final int PROP_1_TO_MANY_CHILD = PropType.REL_1_TO_MANY_CHILD.getTypeId();
	/** X_PROP type (1 to many relation: parent) */
	public static final int PROP_1_TO_MANY_PARENT = PropType.REL_1_TO_MANY_PARENT.getTypeId();
	/** X_PROP type (IMAGE) */
	public static final int PROP_IMAGE = PropType.IMAGE.getTypeId();
	/** X_PROP type (AUDIO) */
	public static final int PROP_AUDIO = PropType.AUDIO.getTypeId();
	/** X_PROP type (VIDEO) */
	public static final int PROP_VIDEO = PropType.VIDEO.getTypeId();
	/** X_PROP type (FILE) */
	public static final int PROP_FILE = PropType.FILE.getTypeId();

	// module ERROR CODES
	/** hibernate error code == (601) data access exception */
	public static final int ERR_HIBERNATE = 601;
	/** hibernate error code == (602) missing item */
	public static final int ERR_NO_SUCH_ITEM = 602;
	/** hibernate error code == (603) missing profile */
	public static final int ERR_NO_SUCH_PROFILE = 603;
	/** hibernate error code == (604) missing atribute */
	public static final int ERR_NO_SUCH_ATRIB = 604;
	/** hibernate error code == (605) missing info of any type */
	public static final int ERR_NO_INFO = 605;
	/** hibernate error code == (606) did not remove item uploads */
	public static final int ERR_UPLOAD_NOT_REMOVED = 606;

	/** hibernate error code == (660) WRONG VALUE OR NATURE */
	public static final int ERR_VALUE = 660;

	// order
	/** order of unicat items */
	public static final String XML_ORDER = "order";
	/** order unicat attachments by all downloads */
	public static final String ORDER_DOWNLOAD = "download";
	/** order unicat attachmets by all preview */
	public static final String ORDER_PREVIEW = "preview";

	// uploads
	/** entry upload for table unicat entry */
	public static final String UPLOAD_LOGO = "unicat_upload_logos";
	/** entry upload for table unicat audio */
	public static final String UPLOAD_AUDIO = "unicat_upload_audio";
	/** entry upload for table unicat video */
	public static final String UPLOAD_VIDEO = "unicat_upload_videos";
	/** entry upload for table unicat file */
	public static final String UPLOAD_FILE = "unicat_upload_files";

	/** index of ROOT catalouge */
	public static final long CAT_ROOT = 1L;

}
