/*
 * Auction row for display. It adds the group name, the next bid, the highest bid so far and the
 * seller's user info to AuctionKapsel.
 */
package chain.modules.unicat.kaps;

public class AuctionRow extends AuctionKapsel {

	private static final String CLASS_SHORT = "AuctionRow";

	private String groupName;
	/**
	 * Stored as given; nothing here derives it from maxBid or the increment.
	 */
	private double nextBid;
	private BidRow maxBid;

	private AuctionUserInfo user;
	
	public AuctionRow(){};
	
	/**
	 * Reports the highest bid's amount, or 0.0 while no highest bid is set.
	 */
	public double getAmount(){
		if(maxBid==null) return 0.0;
		return maxBid.getAmount();
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}




	public double getNextBid() {
		return nextBid;
	}

	public void setNextBid(double nextBid) {
		this.nextBid = nextBid;
	}



	public BidRow getMaxBid() {
		return maxBid;
	}

	public void setMaxBid(BidRow maxBid) {
		this.maxBid = maxBid;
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
