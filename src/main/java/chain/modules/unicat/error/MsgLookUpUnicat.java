/*
 * Message lookup for the unicat module. It takes a message key plus zero to three parameters, or
 * an array of them, and resolves them against a bundle named after this class's fully qualified
 * name. The constants are the keys callers pass in.
 */
package chain.modules.unicat.error;

import chain.error.MsgLookUpChain;

/**
 * Contains the ChainError messages for the Unicat module.
 */
public class MsgLookUpUnicat extends MsgLookUpChain {

	/**
	 * Resolves to chain.modules.unicat.error.MsgLookUpUnicat, so renaming or moving the class
	 * changes which bundle is read.
	 */
	protected static final String BUNDLE_NAME_DISPLAY_MSG = MsgLookUpUnicat.class.getName();


	/**
	 * Key values are looked up exactly as written, so each bundle entry must use the string value
	 * and not the constant's name.
	 */
	public static final String MSG_ENTRY_DELETED = "msg_entry_deleted";
	public static final String MSG_ENTRY_TABLE_EMPTY = "msg_entry_table_empty";
	public static final String MSG_ENTRY_TABLE_CAT_EMPTY = "msg_entry_table_cat_empty";
	public static final String MSG_ENTRY_TABLE_CAT_SELECT = "msg_entry_table_cat_select";

	public static final String MSG_ENTRY_TABLE_NO_SEARCH= "msg_entry_table_no_serach";
	public static final String MSG_ENTRY_TABLE_NO_QUEST= "msg_entry_table_no_quest";
	public static final String MSG_ENTRY_TABLE_NO_FILTER="msg_entry_table_no_filter";
	public static final String MSG_ENTRY_TABLE_NO_CONFIG= "msg_entry_table_no_config";
	public static final String MSG_ENTRY_TABLE_NO_COLS="msg_entry_table_no_cols";
	public static final String MSG_CONFIG_SAVED="msg_config_saved";
	
	
	public MsgLookUpUnicat(String msgKey) {
		super(msgKey);
	}
	
	public MsgLookUpUnicat(String msgKey, Object[] msgParas) {
		super(msgKey, msgParas);
	}

	public MsgLookUpUnicat(String msgKey, Object msgPara0) {
		super(msgKey, msgPara0);
	}
	
	public MsgLookUpUnicat(String msgKey, Object msgPara0, Object msgPara1) {
		super(msgKey, msgPara0, msgPara1);
	}
	
	public MsgLookUpUnicat(String msgKey, Object msgPara0, Object msgPara1, Object msgPara2) {
		super(msgKey, msgPara0, msgPara1, msgPara2);
	}
	

	@Override
	public String getModuleName() {
		return "unicat";
	}

	@Override
	public String getBundleName() {
		return BUNDLE_NAME_DISPLAY_MSG;
	}
	
}
