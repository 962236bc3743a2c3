/*
 * User info for auction and bid rows; it differs from UserInfo only in its class short name.
 */
package chain.modules.unicat.kaps;

import chain.modules.main.kaps.UserInfo;

public class AuctionUserInfo extends UserInfo {

	private static final String CLASS_SHORT = "AuctionUserInfo";

	@Override
	public String getClassShort(){
		return CLASS_SHORT;
	}	
}
