/*
 * Info texts for a profile: the IN8InfoKapsel fields plus the id of the profile they belong to.
 * ProfileKapsel creates this type as its info and updates its profileId when the profile id
 * changes.
 */
package chain.modules.unicat.kaps;

import chain.data.IN8InfoKapsel;

import javax.xml.bind.annotation.XmlTransient;

public class ProfileInfoKapsel extends IN8InfoKapsel {

    private Long profileId;

    public ProfileInfoKapsel() {
    }

    public ProfileInfoKapsel(Long infoID, Long profileId, String lang, String name, String shortName, String desc) {
        super(infoID, lang, name, shortName, desc);
        this.profileId = profileId;
    }

    @Override
    protected String getIDTagName() {
        return "infoID";
    }

    /**
     * Excluded from XML so that only the profileId property carries the value; both accessors
     * share the field.
     */
    @XmlTransient
    @Deprecated
    public Long getProfileID() {
        return profileId;
    }
    
    @Deprecated
    public void setProfileID(Long profileId) {
        this.profileId = profileId;
    }

    public Long getProfileId() {
        return profileId;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }
    
     

}
