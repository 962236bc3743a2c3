/*
 * Stores two plain long IDs, one for the child and one for the parent, and writes them as
 * attributes of a hirachy element. The link's own ID lives in BaseUniKapsel. The child and parent
 * each also have a boxed form converted through convertToID and convertFromID.
 */
package chain.modules.unicat.kaps;

/**
 * Bildet die vertikalen Beziehungen zwischen childID und parentID nach.
 */
public class CatHirachyKapsel extends BaseUniKapsel
{

	private static final String CLASS_SHORT = "CatHirachyKapsel";

    private long childID;
    private long parentID;

    @Override
	public void toXML(StringBuffer stb)
	{
    	// Writes the parent ID under the attribute name parent, so readers must look for parent
    	// rather than parentID.
    	openTag(stb, "hirachy");
    	addAttrib(stb, "childID", childID);
    	addAttrib(stb, "parent", parentID);
    	stb.append("/>");
	}

	public long getHirarchyID() {
		// Reads the stored ID with no convertFromID step and unboxes it, so an ID must be set
		// first; with the default null ID this throws NullPointerException.
		return getUniID();
	}

	public void setHirarchyID(long hirID) {
		setUniID(hirID);
	}

	public Long getPersChildID() {
		return convertToID(childID);
	}

	public void setPersChildID(Long childID) {
		this.childID = convertFromID(childID);
	}

	public long getChildID() {
		return childID;
	}

	public void setChildID(long childID) {
		this.childID = childID;
	}

	public Long getPersParentID() {
		return convertToID(parentID);
	}

	public void setPersParentID(Long parID) {
		this.parentID = convertFromID(parID);
	}

	public long getParentID() {
		return parentID;
	}

	public void setParentID(long parentID) {
		this.parentID = parentID;
	}

	@Override
	public String getClassShort()
	{
		return CLASS_SHORT;
	}

}
