/*
 * Represents one category. Its ID is stored as the inherited uni ID, alongside a parent category
 * ID, owning user and group, creation and last-change times, and a CatInfoKapsel with its
 * localized text. XML output is split into toXMLStart (open tag with attributes) and toXMLBody
 * (dates and info). CatTreeKapsel can therefore insert child categories before the closing tag.
 * The owner required by OwnedEntity maps onto userID. The Pers* accessors expose the long IDs as
 * nullable Longs through inherited conversion helpers.
 */
package chain.modules.unicat.kaps;

import chain.code.XmlCode;
import chain.data.IN8InfoKapsel;
import chain.data.OwnedEntity;

public class CategoryKapsel extends InfoProviderKapsel implements OwnedEntity
{
    private static final String CLASS_SHORT = "CategoryKapsel";
    private long parentID;
    private long userID;
    private long groupID;
    private long creation;
    private long lastUpdate;

    public CategoryKapsel()
    {
    }

    /**
     * Copies ID, owner, group, timestamps and parent from copy but takes the info record from the
     * second argument, pairing an existing category with a different info.
     */
    public CategoryKapsel( CategoryKapsel copy, CatInfoKapsel info)
    {
        super( copy.getUniID(), info);
        this.userID = copy.getUserID();
        this.groupID = copy.getGroupID();
        this.creation = copy.getCreation();
        this.lastUpdate = copy.getLastUpdate();
        this.parentID = copy.getParentID();
    }

    /**
     * parentID is not set here and stays 0.
     */
    public CategoryKapsel(long id, long user, long group, long creation, long changed)
    {
        super( id);
        this.userID = user;
        this.groupID = group;
        this.creation = creation;
        this.lastUpdate = changed;
    }

    /**
     * Makes CatInfoKapsel the info type created through this hook, which getCatInfo's cast relies
     * on.
     */
    @Override
    protected IN8InfoKapsel createInfo()
    {
        return new CatInfoKapsel();
    }

    public void toXML(StringBuffer stb)
    {
        toXMLStart(stb);
        toXMLBody(stb);
        closeTag(stb, "category");
    }

    /**
     * Leaves the element open with no closing tag; callers must append the body and closeTag(stb,
     * "category"), as toXML and CatTreeKapsel.toXML do. Attribute names are case-sensitive as
     * written ("userId", "groupid"), so readers must match them exactly.
     */
    protected void toXMLStart(StringBuffer stb)
    {
        openTag(stb, "category");
        addAttrib(stb, "catID", getUniID());
        addAttrib(stb, "parent", parentID);
        addAttrib(stb, "userId", userID);
        addAttrib(stb, "groupid", groupID);
        stb.append(">");
    }

    /**
     * Both timestamps are written from their long values via XmlCode.xmlDateTag; the info element
     * is omitted when no info is set.
     */
    protected void toXMLBody(StringBuffer stb)
    {
        stb.append(XmlCode.xmlDateTag("creation", creation));
        stb.append(XmlCode.xmlDateTag("lastChange", lastUpdate));

        if(info != null)
        {
            info.toXML(stb);
        }
    }

    /** implement {@link OwnedEntity#getOwner()} use user ID as owner */
    public long getOwner()
    {
        return getUserID();
    }

    /** implement {@link OwnedEntity#setOwner(long)} set {@link #userID} */
    public void setOwner(long uid)
    {
        setUserID(uid);
    }

    @Override
    public Long getID()
    {
        return super.getID();
    }

    public long getCatID()
    {
        return getUniID();
    }

    /**
     * Keeps the info record's category ID in step with this ID, e.g. setCatID(42) sets the uni ID
     * to 42 and, if info exists, its catID to 42. Setting the uni ID any other way skips the info
     * update.
     */
    public void setCatID(long id)
    {
        super.setUniID(id);
        if (getCatInfo() != null)
        {
            getCatInfo().setCatID(id);
        }
    }

    /**
     * Throws ClassCastException if the stored info is some other IN8InfoKapsel type.
     */
    public CatInfoKapsel getCatInfo()
    {
        return (CatInfoKapsel) super.getInfo();
    }

    /**
     * Each Pers getter/setter pair converts the plain long field to or from a Long using the
     * inherited convertToID/convertFromID.
     */
    public Long getPersParentID()
    {
        return convertToID(parentID);
    }

    public void setPersParentID(Long parentID)
    {
        this.parentID = convertFromID(parentID);
    }

    public long getParentID()
    {
        return parentID;
    }

    public void setParentID(long parentID)
    {
        this.parentID = parentID;
    }

    protected Long getPersUserID()
    {
        return convertToID(getUserID());
    }

    protected void setPersUserID(Long userID)
    {
        this.userID = convertFromID(userID);
    }

    public long getUserID()
    {
        return userID;
    }

    public void setUserID(long userID)
    {
        this.userID = userID;
    }

    public Long getPersGroupID()
    {
        return convertToID(groupID);
    }

    public void setPersGroupID(Long groupID)
    {
        this.groupID = convertFromID(groupID);
    }

    public long getGroupID()
    {
        return groupID;
    }

    public void setGroupID(long groupID)
    {
        this.groupID = groupID;
    }

    public long getCreation()
    {
        return creation;
    }

    public void setCreation(long creation)
    {
        this.creation = creation;
    }

    public long getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    /** short name of this kapsel class */
    public String getClassShort()
    {
        return CLASS_SHORT;
    }
}
