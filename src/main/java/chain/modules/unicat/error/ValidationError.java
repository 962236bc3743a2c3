/*
 * Error reporting which properties of an entry failed validation. The failing property IDs become
 * the message parameters, and the entry key and request name are kept alongside.
 */
package chain.modules.unicat.error;

import chain.modules.unicat.kaps.EntryKey;

import java.util.Collection;

public class ValidationError extends UniCatModuleError {

	private static final String CLASS_SHORT = "ValidationError";
	
	public static final String ERR_VALIDATION_VALUE = "ERR_VALIDATION_VALUE".toLowerCase();
	
	private String requestName;
	private EntryKey key;
	
	public ValidationError(){}
	
	/**
	 * propIDs must be non-null. Each ID becomes one message parameter, in the collection's
	 * iteration order.
	 */
	public ValidationError(String requestName, Collection propIDs, EntryKey key) {
		super(ERR_VALIDATION_VALUE, propIDs.toArray());
		this.key = key;
		this.requestName = requestName;
	}

	public EntryKey getKey() {
		return key;
	}

	public void setKey(EntryKey key) {
		this.key = key;
	}

	@Override
	public String getRequestName() {
		return requestName;
	}
	
	@Override
	public String getClassShort() {
		return CLASS_SHORT;
	}
}
