/*
 * Filter selecting auctions by entry key or by auction ID, bound from XML or JSON. Unknown JSON
 * properties are ignored instead of failing the binding.
 */
package chain.modules.unicat.kaps;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@XmlRootElement
@XmlType(name="AuctionFilter")
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuctionFilter extends UniCatFilter {

	private EntryKey key;
    /**
     * Boxed, so null means no auction ID was given.
     */
    private Long auctionID;

	public AuctionFilter(){	}

	public AuctionFilter(EntryKey key) {
		this.key = key;
	}

	public EntryKey getKey() {
		return key;
	}

	public void setKey(EntryKey key) {
		this.key = key;
	}

	public Long getAuctionID() {
		return auctionID;
	}

	public void setAuctionID(Long auctionID) {
		this.auctionID = auctionID;
	}	
	
}
