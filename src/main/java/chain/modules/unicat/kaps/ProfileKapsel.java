/*
 * Profile entity built on InfoProviderKapsel. The profile id is stored by the base as its uni id,
 * this class holds owner user, group and status, and the texts live in a lazily created
 * ProfileInfoKapsel. toXML writes a profile element with id, user, group and status attributes,
 * followed by the info's own XML. The OwnedEntity owner is the user id, and the Pers accessors
 * exchange the primitive ids as nullable Long values through base-class helpers.
 */
package chain.modules.unicat.kaps;

import chain.data.IN8InfoKapsel;
import chain.data.OwnedEntity;

public class ProfileKapsel extends InfoProviderKapsel implements OwnedEntity {
 
    private static final String CLASS_SHORT = "ProfileKapsel";
    
    
    /**
     * Primitives that read as 0 when never set.
     */
    private long userID;
    private long groupID;
    private byte status;
    

    public ProfileKapsel() {
    }

    public ProfileKapsel(long profileID) {
        super(profileID);
    }

    public ProfileKapsel(long profileID, long userID, long groupID) {
        super(profileID);
        this.userID = userID;
        this.groupID = groupID;
    }    

    public ProfileKapsel(long profileID, long userID, long groupID, byte status, ProfileInfoKapsel info) {
        super(profileID, info);
        this.userID = userID;
        this.groupID = groupID;
        this.status = status;
    }        
    
    /**
     * Copies the ids and status from that, but uses the given info instead of that's info.
     */
    public ProfileKapsel(ProfileKapsel that, ProfileInfoKapsel info) {
        this(that.getProfileID(), that.getUserID(), that.getGroupID(), that.getStatus(), info);
    }

    /**
     * The order matters: open tag, attributes, ">" to end the start tag, nested info, then close.
     * Reading the field instead of getInfo() means no info is created here, and a profile without
     * info writes no info element.
     */
    public void toXML(StringBuffer stb) {
        openTag(stb, "profile");
        writeXMLAtribs(stb);
        stb.append(">");
        if (info != null) info.toXML(stb);
        closeTag(stb, "profile");
    }

    protected void writeXMLAtribs(StringBuffer stb) {
        // Attribute names are written exactly as shown ("userId", "groupid"), and readers must
        // match that spelling.
        addAttrib(stb, "profileID", getProfileID());
        addAttrib(stb, "userId", userID);
        addAttrib(stb, "groupid", groupID);
        addAttrib(stb, "status", status);
    }    
 
    
    @Override
    public long getOwner() {
        return getUserID();
    }

    @Override
    public void setOwner(long uid) {
        setUserID(uid);
    }
    
    /**
     * Ensures the lazily created info is a ProfileInfoKapsel, which getProfileInfo() relies on for
     * its cast.
     */
    @Override
    protected IN8InfoKapsel createInfo() {
        return new ProfileInfoKapsel();
    }
    
        
    public Long getID() {
        return super.getID();
    }
    
    public long getProfileID() {
        return getUniID();
    }
    
    /**
     * Pushes the new id into an existing info only. An info created lazily later does not receive
     * it from here.
     */
    public void setProfileID(long profileID) {
        super.setUniID(profileID);
        if (info != null) getProfileInfo().setProfileId(profileID);        
    }
    
    public Long getPersUserID() {
        return convertToID(getUserID());
    }
    
    public void setPersUserID(Long userID) {
        this.userID = convertFromID(userID);
    }    
    
    public long getUserID() {
        return userID;
    }
    
    public void setUserID(long userID) {
        this.userID = userID;
    }
    
    public Long getPersGroupID() {
        return convertToID(groupID);
    }
        
    public void setPersGroupID(Long groupID) {
        this.groupID = convertFromID(groupID);
    } 
        
    public long getGroupID() {
        return groupID;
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
    
    public boolean isActive() {
        return status == 1;
    }    

    /**
     * The cast throws ClassCastException if setInfo installed an info of another IN8InfoKapsel
     * type.
     */
    public ProfileInfoKapsel getProfileInfo() {
        return (ProfileInfoKapsel) getInfo();
    }
    
    public String getClassShort() {
        return CLASS_SHORT;
    }    
    
    
    /**
     * Lists user, group and status only; the profile id and info texts are not included.
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();

        buf.append("<ProfileKapsel");
        buf.append(" userID=").append("'").append(userID).append("'");
        buf.append(" groupID=").append("'").append(groupID).append("'");
        buf.append(" status=").append("'").append(status).append("'");
        buf.append("/>");
        
        return buf.toString();
    }
    
}
