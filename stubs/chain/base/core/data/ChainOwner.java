package chain.base.core.data;

import java.io.Serializable;

/**
 * Stand-in for the absent framework class: the owning user and group of an entity.
 */
public class ChainOwner implements Serializable
{
	private Long userId;
	private Long groupId;

	public ChainOwner()
	{
	}

	public Long getUserId()
	{
		return userId;
	}

	public void setUserId(Long userId)
	{
		this.userId = userId;
	}

	public Long getGroupId()
	{
		return groupId;
	}

	public void setGroupId(Long groupId)
	{
		this.groupId = groupId;
	}

	@Override
	public String toString()
	{
		return "ChainOwner{userId=" + userId + ", groupId=" + groupId + '}';
	}
}
