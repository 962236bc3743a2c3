/*
 * Bid row for display, adding the bidder's user info to BidKapsel; AuctionRow holds one of these
 * as its highest bid.
 */
package chain.modules.unicat.kaps;

public class BidRow extends BidKapsel {

	private static final String CLASS_SHORT = "BidRow";
	
	private AuctionUserInfo user;
	
	public BidRow(){}

	public BidRow(long id) {
		super(id);
	}

	public BidRow(long id, long auctionID, long userID, long groupID, byte status, long creation, double amount) {
		super(id,auctionID,userID,groupID,status,creation,amount);
	}

	public AuctionUserInfo getUser() {
		return user;
	}

	public void setUser(AuctionUserInfo user) {
		this.user = user;
	}

	@Override
	public String getClassShort()
	{
		return CLASS_SHORT;
	}

}
