/*
 * Serializable profile record bound to XML and JSON. It carries identity and status, one
 * language's info texts, owner and change metadata, user and group display names, and a list of
 * PropRow properties. Owner ids live in a ChainOwner: the deprecated user and group id accessors
 * read through it and create it on first write. getSysName falls back to the profile id as text
 * when no system name is set.
 */
package chain.modules.unicat.kaps;

import chain.base.core.data.ChainChange;
import chain.base.core.data.ChainOwned;
import chain.base.core.data.ChainOwner;
import chain.code.ChainCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@XmlRootElement
@XmlType(name="Profile")
@JsonIgnoreProperties(ignoreUnknown = true)
public class Profile implements Serializable, ChainCode, ChainOwned {


    protected Long profileId;

    /**
     * isActive() treats only the value 1 as active; any other byte counts as inactive.
     */
    private byte status;

    private Long infoId;
    private String lang;
    private String name;
    private String shortName;
    private String desc;

    private String userFirst;
    private String userLast;
    private String groupName;

    protected Long userId;
    private Long groupID;
    /**
     * Holds the user and group ids that the deprecated id accessors read and write.
     */
    private ChainOwner owner;
    private ChainChange change;
    
    private String sysName;

    
    /**
     * Starts empty, so a new profile reports no properties instead of null.
     */
    private List<PropRow> props = new ArrayList<>();
    

    @Override
    public String toString() {
        // The label reads "ProfileRow". Owner, change, description, sysName and props are not
        // included.
        return "ProfileRow{" + "profileID=" + profileId + ", status=" + status + ", infoId=" + infoId + ", lang='" + lang + "', name='" + name + "', shortName='" + shortName + "', userFirst='" + userFirst + "', userLast='" + userLast + "', groupName='" + groupName + "'}";
    }

    
    /**
     * Written as a wrapper element props containing one prop element per entry. With nillable set,
     * a null list is written as a nil wrapper instead of being left out.
     */
    @XmlElement(name="prop")
    @XmlElementWrapper(name="props", nillable = true)    
    public List<PropRow> getProps() {
        return props;
    }

    public void setProps(List<PropRow> props) {
        this.props = props;
    }
    
    public ChainOwner getOwner() {
        return owner;
    }

    public void setOwner(ChainOwner uid) {
        this.owner = uid;
    }

    
    public ChainChange getChange() {
        return change;
    }

    public void setChange(ChainChange change) {
        this.change = change;
    }
    
    
    /**
     * Fallback: with sysName null and profileId 42 this returns "42". If profileId is also null,
     * the concatenation yields the text "null".
     */
    public String getSysName() {
        if (sysName != null)
            return sysName;
        else 
            return getProfileId()+"";
    }

    public void setSysName(String sysName) {
        this.sysName = sysName;
    }
    
    
    public Long getProfileId() {
        return profileId;
    }

    public void setProfileId(Long profileID) {
        this.profileId = profileID;
    }
    
    @Deprecated
    @JsonIgnore
    @XmlTransient
    public Long getUserId() {
        // Returns null when there is no owner instead of creating one, so reading never allocates.
        if (owner != null)
            return owner.getUserId();
        else 
            return null;
    }

    @Deprecated
    public void setUserId(Long userID) {
        // Creates the owner on first write, so setting a user id on a fresh profile works. The
        // group setter then fills the same owner object.
        if (owner == null)
            owner = new ChainOwner();
        owner.setUserId(userID);
    }
    
    @Deprecated
    @XmlTransient
    @JsonIgnore    
    public Long getGroupID() {
        if (owner != null)
            return owner.getGroupId();
        else 
            return null;
    }

    @Deprecated
    public void setGroupID(Long groupID) {
        if (owner == null)
            owner = new ChainOwner();
        owner.setGroupId(groupID);
    }

    
    /**
     * Derived from status, so it is excluded from XML and JSON.
     */
    @XmlTransient
    @JsonIgnore    
    public boolean isActive() {
        return status == 1;
    }

    
    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public Long getInfoId() {
        return infoId;
    }

    public void setInfoId(Long id) {
        this.infoId = id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Deprecated
    public String getUserFirst() {
        return userFirst;
    }

    @Deprecated
    public void setUserFirst(String userFirst) {
        this.userFirst = userFirst;
    }

   
    @Deprecated
    public String getUserLast() {
        return userLast;
    }
    
    @Deprecated
    public void setUserLast(String userLast) {
        this.userLast = userLast;
    }
    
    @Deprecated
    public String getUserName() {
        // Plain concatenation: if userLast is null, the result ends in "null".
        return userFirst + " " + userLast;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    
}
