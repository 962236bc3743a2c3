/*
 * Error raised by the createBid request. It has one message key per rejected bid case and passes
 * the offending number as the message parameter.
 */
package chain.modules.unicat.error;

public class CreateBidError extends UniCatModuleError {

	private static final String REQUEST_NAME = "createBid";
	
	public static final String ERR_INSUFFICIENT_BID = "ERR_INSUFFICIENT_BID".toLowerCase();
	public static final String ERR_BIDDER_EQUALS_OWNER = "ERR_BIDDER_EQUALS_OWNER".toLowerCase();
	public static final String ERR_AUCTION_EXPIRED="ERR_AUCTION_EXPIRED".toLowerCase();

	public CreateBidError() {
	}
	
	/**
	 * Overload choice decides the key: an int argument widens to long and picks the owner
	 * constructor. For an insufficient bid, pass a double, e.g. 10.0 rather than 10.
	 */
	public CreateBidError(double minimalBid) {
		super(ERR_INSUFFICIENT_BID, REQUEST_NAME, minimalBid);
	}
	
	public CreateBidError(long ownerID) {
		super(ERR_BIDDER_EQUALS_OWNER, REQUEST_NAME, ownerID);
	}

	public CreateBidError(String msgKey, long param) {
		super(msgKey, REQUEST_NAME, param);
	}

	public String getRequestName() {
		return REQUEST_NAME;
	}

}
