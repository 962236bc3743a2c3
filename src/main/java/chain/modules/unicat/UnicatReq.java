package chain.modules.unicat;

/**
 * reqests interface Unicat
 * 
 */
public interface UnicatReq {

	/**
	 * An array field in an interface is final only as a reference: any code can overwrite its
	 * elements, and every reader sees the change. Unlike the String constants below, it is not a
	 * compile-time constant and is not inlined into callers. It holds six names in a fixed order,
	 * and code that depends on a position or on the count of six has to be updated together with
	 * this list.
	 */
	String[] ASPECT_NAMES = { "mod", "security", "entry", "profile", "prop", "layout" };

	// PROFILES

	/** gets table from profile search agents matches */
	public static final String REQ_FIND_PROFILE_TABLE = "findProfileTable";
	/** finds collection of profiles by human formed filter */
	public static final String REQ_FIND_PROFILE_LIST = "findProfileList";
	/** find all profiles asociated with category */
	public static final String REQ_FIND_PROFILES = "findProfiles";
	/** loads profile - using it's ID */
	public static final String REQ_LOAD_PROFILE = "loadProfile";
	/** creates new or edits profile */
	public static final String REQ_EDIT_PROFILE = "editProfile";
	/** delete existing profile */
	public static final String REQ_DELETE_PROFILE = "deleteProfile";
	/** creates new profile */
	public static final String REQ_CREATE_PROFILE = "createProfile";

	/** get list of profiles grouped by categories */
	public static final String REQ_GET_PROFILE_GROUPS = "getProfileGroups";

	/** get tree structure of category hirachy */
	public static final String REQ_GET_CAT_TREE = "getCatTree";
	/** get category (as xsl tree) by category ID */
	public static final String REQ_GET_CAT = "getCat";
	/** get category ID projekcted from list of entry IDs */
	public static final String REQ_GET_CAT_IDS = "getCatIDs";

	// PROPERTIES
	/** find properties assigned to one profile id */
	public static final String REQ_FIND_PROPS = "findProps";
	/** find table of properties <i>(base in unicat model)</i> */
	public static final String REQ_FIND_PROP_TABLE = "findPropTable";
	/** find properties using parameters */
	public static final String REQ_FIND_PROP_LIST = "findPropList";
	/** load property using ATRIB ID (and profile ID */
	public static final String REQ_LOAD_PROP = "loadProp";
	/** delete property from profile <b>DELETES PROPERTY FRO EXISTING PROFILE</b> */
	public static final String REQ_DELETE_PROP = "deleteProp";
	/** edits atrib or creates new one, returns ID */
	public static final String REQ_EDIT_PROP = "editProp";
	/** creates new property */
	@Deprecated
	public static final String REQ_CREATE_PROP = "createProp";
	/** finds types AND subtypes for property types */
	public static final String REQ_FIND_PROP_TYPE_INFOS = "findPropTypeInfos";
	/** returns attachment (for editing) of property */
	@Deprecated
	public static final String REQ_GET_PROP_ATTACH = "getPropAttach";
	/** attaches properties */
	@Deprecated
	public static final String REQ_ATTACH_PROPS = "attachProps";
	/** removes properties */
	@Deprecated
	public static final String REQ_REMOVE_PROPS = "removeProps";

	/** creates new layout of profile or edits existing one */
	@Deprecated
	public static final String REQ_CREATE_LAYOUT = "createLayout";
	/** edite existing layout or create new one <i>(same functionality)</i> */
	public static final String REQ_EDIT_LAYOUT = "editLayout";
	/** deletes layout or, if ID isnt found, does nothing */
	public static final String REQ_DELETE_LAYOUTS = "deleteLayouts";
	/** finds layouts and their names */
	public static final String REQ_FIND_LAYOUTS = "findLayouts";
	/** lists layouts in public form (no STATUS) */
	public static final String REQ_FIND_LAYOUT_LIST = "findLayoutList";
	/** option to have table of layouts */
	public static final String REQ_FIND_LAYOUT_TABLE = "findLayoutTable";
	/** searches layouts for one prop - using property ID */
	public static final String REQ_FIND_PROP_LAYOUTS = "findPropLayouts";
	/** loads layout detail */
	public static final String REQ_LOAD_LAYOUT = "loadLayout";
	/** load reference to layout by ID/NAME and load base entries */
	public static final String REQ_LOAD_LAYOUT_BASE = "loadLayoutBase";
	/** finds properties asociated with layout - via asociation table, using properties with USED FOR LAYOUT flag */
	@Deprecated
	public static final String REQ_FIND_LAYOUT_PROPS = "findLayoutProps";

	/** find and take entry by parameters */
	public static final String REQ_FIND_ENTRIES = "findEntries";
	/** use constants for table results */
	public static final String REQ_FIND_ENTRY_TABLE = "findEntryTable";
	/** get XML representation of unicat entry, with loaded ASOCIATIONS */
	public static final String REQ_LOAD_ENTRY = "loadEntry";
	/** get text representation of STRING type property, which has format property with 'content' value */
	public static final String REQ_LOAD_ENTRY_LAYOUT = "loadEntryLayout";
	/** loads unicat entry with LAYOUT and renders it into HTML */
	public static final String REQ_VIEW_ENTRY = "viewEntry";
	/** finds selected entries and RENDERS THEM into single HTML with layout */
	public static final String REQ_VIEW_ENTRIES = "viewEntries";
	/** edits entry when any given property is set */
	public static final String REQ_EDIT_ENTRY = "editEntry";
	/** creates new entry */
	public static final String REQ_CREATE_ENTRY = "createEntry";
	/** delete entries */
	public static final String REQ_DELETE_ENTRIES = "deleteEntries";

	// STATISTICS
	/** get table from module statistics */
	public static final String REQ_GET_STAT_TABE = "getStatTable";
	/** get specific statistics for give entityKey */
	public static final String REQ_GET_ITEM_STATS = "getItemStats";

	// AUCTIONS
	/** get auction of entry */
	public static final String REQ_GET_ENTRY_AUCTION = "getEntryAuction";
	/** gets X_AUCTION hibernate result (for editthroug) */
	public static final String REQ_GET_AUCTION = "getAuction";
	/** get table of auction from search request */
	public static final String REQ_GET_AUCTION_TABLE = "getAuctionTable";
	/** edit auction */
	public static final String REQ_EDIT_AUCTION = "editAuction";
	/** create auction */
	public static final String REQ_CREATE_AUCTION = "createAuction";
	/** delete auction */
	public static final String REQ_DELETE_AUCTION = "deleteAuction";
	/** create bid */
	public static final String REQ_CREATE_BID = "createBid";
	/** get table of bids */
	public static final String REQ_GET_BID_TABLE = "getBidTable";
}
