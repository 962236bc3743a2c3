/*
 * Auction capsule holding the entry put up for auction, its owner user and group, status, time
 * window, pricing rules, stock, name and description. The ID lives in BaseUniKapsel and is read
 * and written as the auction ID through its conversion methods. The defaults give status 0, a
 * start at creation time, one item in stock, and no increment or minimum. toXML and toString
 * render every field except the ID.
 */
package chain.modules.unicat.kaps;

public class AuctionKapsel extends BaseUniKapsel {

	private static final String CLASS_SHORT = "AuctionKapsel";

    private EntryKey entryKey;
    
    private long userID;
    private long groupID;
    private byte status = 0;
    /**
     * Set when the object is constructed, so an auction built without an explicit start begins at
     * that moment, in epoch milliseconds.
     */
    private long start = System.currentTimeMillis();
    private long end;
    private double increment = 0;
    private double minimum = 0;
    private double quickBuy;
    private int stock = 1;
    private String name;
    private String desc;
    
    public AuctionKapsel() {
    }

    public AuctionKapsel(long id) {
        super(id);
    }

    /**
     * Leaves groupID and quickBuy at 0, increment and minimum at 0, and stock at 1.
     */
    public AuctionKapsel(long id, EntryKey entryKey, long userID, byte status, long start, long end) {
    	super(id);
    	this.entryKey = entryKey;
    	this.userID = userID;
    	this.status = status;
    	this.start = start;
    	this.end = end;
    }

	public AuctionKapsel(long id, EntryKey entryKey, long userID, long groupID, byte status, long start, long end, double increment, double minimum, double quickBuy, int stock) {
    	super(id);
    	this.entryKey = entryKey;
    	this.userID = userID;
    	this.groupID = groupID;
    	this.status = status;
    	this.start = start;
    	this.end = end;
    	this.increment = increment;
    	this.minimum = minimum;
    	this.quickBuy = quickBuy;
    	this.stock = stock;
    }

	
    @Override
	public void toXML(StringBuffer stb)
	{
    	// Wraps the toString text in angle brackets, e.g.
    	// <AuctionKapsel{entryKey=...,desc=null}/>, rather than building attributes.
    	stb.append("<"+ toString() +"/>");

	}

    
    /**
     * Zero means no increment is set; both 0.0 and -0.0 compare equal to it and read false.
     */
    public boolean getIncrementUsed(){
    	return getIncrement()!=0.0;
    }
    
    /**
     * Same rule for the quick-buy price: 0.0 means it is not used.
     */
    public boolean getQuickBuyUsed(){
    	return getQuickBuy()!=0.0;
    }
    

    public long getAuctionID() {
		// An unset ID, as after the no-arg constructor, reads 0.
		return convertFromID(getUniID());
	}

	/**
	 * Stores through setUniID, so the value passes convertToID before it reaches the ID field; the
	 * constructors store their id directly.
	 */
	public void setAuctionID(long auctionID) {
		setUniID(auctionID);
	}

	public EntryKey getEntryKey() {
		return entryKey;
	}

	public void setEntryKey(EntryKey entryKey) {
		this.entryKey = entryKey;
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

	/**
	 * Boxed form of groupID, produced by convertToID.
	 */
	public Long getPersGroupID() {
		return convertToID(getGroupID());
	}

	public void setGroupID(long groupID) {
		this.groupID = groupID;
	}

	public byte getStatus() {
		return status;
	}

	public void setStatus(byte status) {
		this.status = status;
	}

	public long getStart() {
		return start;
	}

	public void setStart(long start) {
		this.start = start;
	}

	public long getEnd() {
		return end;
	}

	public void setEnd(long end) {
		this.end = end;
	}

	public double getIncrement() {
		return increment;
	}

	public void setIncrement(double increment) {
		this.increment = increment;
	}

	public double getMinimum() {
		return minimum;
	}

	public void setMinimum(double minimum) {
		this.minimum = minimum;
	}


	public double getQuickBuy() {
		return quickBuy;
	}


	public void setQuickBuy(double quickBuy) {
		this.quickBuy = quickBuy;
	}

	public int getStock() {
		return stock;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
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
		buf.append("AuctionKapsel");
		buf.append("{entryKey=").append(entryKey);
		buf.append(",userID=").append(userID);
		buf.append(",groupID=").append(groupID);
		buf.append(",status=").append(status);
		buf.append(",start=").append(start);
		buf.append(",end=").append(end);
		buf.append(",increment=").append(increment);
		buf.append(",minimum=").append(minimum);
		buf.append(",quickBuy=").append(quickBuy);
		buf.append(",stock=").append(stock);
		buf.append(",name=").append(name);
		buf.append(",desc=").append(desc);
		buf.append('}');
		return buf.toString();
	}
}
