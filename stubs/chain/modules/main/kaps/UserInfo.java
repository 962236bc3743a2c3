package chain.modules.main.kaps;

import java.io.Serializable;

/**
 * Stand-in for the absent main module's kapsel of user data.
 */
public class UserInfo implements Serializable
{
	public UserInfo()
	{
	}

	public String getClassShort()
	{
		return "UserInfo";
	}
}
