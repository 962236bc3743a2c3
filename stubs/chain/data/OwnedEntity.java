package chain.data;

/**
 * Stand-in for the absent framework type of kapsels owned by a user id.
 */
public interface OwnedEntity
{
	long getOwner();

	void setOwner(long uid);
}
