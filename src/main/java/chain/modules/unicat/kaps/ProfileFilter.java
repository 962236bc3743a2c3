/*
 * Profile query criteria on top of UniCatFilter, bound to XML and JSON. It holds single profile,
 * property type, group and property ids plus a list of profile ids. Constructors pass paging,
 * sorting and language arguments straight to the superclass. The deprecated ProfileID accessors
 * read and write the same profileId field as the current ones.
 */
package chain.modules.unicat.kaps;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@XmlRootElement
@XmlType(name="ProfileFilter")
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileFilter extends UniCatFilter implements Serializable {


    /**
     * Fixed serial version, so serialized filters remain readable across recompiles as long as
     * this value is unchanged.
     */
    public final static long serialVersionUID = 210220983L;


    private Long profileId;
    private Long propTypeID;
    private Long groupID;
    private Long propId;
    private List<Long> profileIds;


    public ProfileFilter() {
        
    }
    
    /**
     * Sets only the profile id; the inherited paging and language stay at UniCatFilter's defaults.
     */
    public ProfileFilter(Long profileID) {
        this.profileId = profileID;
    }

    public ProfileFilter(String lang) {
        super(lang);
    }

    /**
     * All four arguments go unchanged to the UniCatFilter constructor; no profile criteria are
     * set.
     */
    public ProfileFilter(int firstResult, int pageSize, String sort, String order) {
        super(firstResult, pageSize, sort, order);
    }

    public ProfileFilter(int firstResult, int pageSize, String sort, String order, String lang) {
        super(firstResult, pageSize, sort, order, lang);
    }
        

    @Deprecated
    public Long getProfileID() {
        return profileId;
    }

    @Deprecated
    public void setProfileID(Long profileID) {
        this.profileId = profileID;
    }

    public Long getProfileId() {
        return profileId;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }

    public Long getPropTypeID() {
        return propTypeID;
    }

    public void setPropTypeID(Long propTypeID) {
        this.propTypeID = propTypeID;
    }

    public Long getGroupID() {
        return groupID;
    }

    public void setGroupID(Long groupID) {
        this.groupID = groupID;
    }
    
    public Long getPropId() {
        return propId;
    }

    public void setPropId(Long propId) {
        this.propId = propId;
    }

    public List<Long> getProfileIds() {
        return profileIds;
    }

    public void setProfileIds(List<Long> profileIds) {
        this.profileIds = profileIds;
    }

    
    
    
    @Override
    public String toString() {
        // Omits profileIds and the inherited paging, sorting and language fields.
        return "ProfileFilter{" + "profileId=" + profileId + ", propTypeID=" + propTypeID + ", groupID=" + groupID + ", propId=" + propId + '}';
    }
    
    


    

}
