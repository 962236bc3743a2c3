/*
 * Bid capsule recording which auction was bid on, by which user and group, with its status,
 * creation time and amount. The bid ID lives in BaseUniKapsel and goes through its conversion
 * methods. The group ID has a plain long form and a boxed form that converts through convertFromID
 * and convertToID. toString includes the bid ID, read via getBidID.
 */
package chain.modules.unicat.kaps;

public class BidKapsel extends BaseUniKapsel
{

	private static final String CLASS_SHORT = "BidKapsel";
	
    private long auctionID;
    private long userID;
    private long groupID;
    private byte status;
    private long creation;
    private double amount;

    public BidKapsel() {
    }

    public BidKapsel(long id) {
        super(id);
    }

	
    public BidKapsel(long id, long auctionID, long userID, long groupID, byte status, long creation, double amount) {
        super(id);
        this.auctionID = auctionID;
        this.userID = userID;
        // Goes through the setter, which stores the value unchanged, just like a direct
        // assignment.
        setGroupID(groupID);
        this.status = status;
        this.creation = creation;
        this.amount = amount;
    }

	
    @Override
	public void toXML(StringBuffer stb)
	{
    	// Wraps the toString text, e.g. <BidKapsel{auctionID=...,amount=...} />.
    	stb.append("<"+ toString() +" />");

	}

    
    /**
     * An unset ID (the no-arg constructor leaves it null) reads 0, via convertFromID.
     */
    public long getBidID() {
		return convertFromID(getUniID());
	}

	/**
	 * The value passes convertToID inside setUniID before it is stored.
	 */
	public void setBidID(long bidID) {
		setUniID(bidID);
	}

	public long getAuctionID() {
		return auctionID;
	}

	public void setAuctionID(long auctionID) {
		this.auctionID = auctionID;
	}

	public long getUserID() {
		return userID;
	}

	public void setUserID(long userID) {
		this.userID = userID;
	}

	public long getGroupID() {
		return groupID;
	}

	public void setGroupID(long groupID) {
		this.groupID = groupID;
	}

	/**
	 * Converts the boxed value with convertFromID into the plain long field; getPersGroupID goes
	 * the other way.
	 */
	public void setPersGroupID(Long groupID) {
		this.groupID = convertFromID(groupID);
	}

	public Long getPersGroupID() {
		return convertToID(groupID);
	}

	
	public byte getStatus() {
		return status;
	}

	public void setStatus(byte status) {
		this.status = status;
	}

	public long getCreation() {
		return creation;
	}

	public void setCreation(long creation) {
		this.creation = creation;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	@Override
	public String getClassShort()
	{
		return CLASS_SHORT;
	}

    @Override
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("BidKapsel");
		buf.append("{auctionID=").append(auctionID);
		buf.append(",bidID=").append(getBidID());
		buf.append(",userID=").append(userID);
		buf.append(",groupID=").append(groupID);
		buf.append(",status=").append(status);
		buf.append(",creation=").append(creation);
		buf.append(",amount=").append(amount);
		buf.append('}');
		return buf.toString();
	}
}
