/*
 * Property query criteria on top of UniCatFilter: property, profile, profile-property, layout and
 * type ids plus a list of property ids. Each deprecated ID accessor aliases the same field as its
 * Id counterpart, so both spellings read and write one value. toString also prints the inherited
 * language, paging and sorting settings.
 */
package chain.modules.unicat.kaps;

import java.util.List;

public class PropFilter extends UniCatFilter {

    
    private Long propId;
    private Long profileId;
    private Long profilePropId;
    private Long layoutId;
    /**
     * There is no add method; the list stays null until setPropIDs is called.
     */
    private List<Long> propIDs;
    private Long typeId;

    public PropFilter() {
    }

    public PropFilter(String lang) {
        super(lang);
    }

    public PropFilter(int firstResult, int pageSize, String sort, String order) {
        super(firstResult, pageSize, sort, order);
    }

    public PropFilter(int firstResult, int pageSize, String sort, String order, String lang) {
        super(firstResult, pageSize, sort, order, lang);
    }    
    
    /**
     * Sets only the property id; paging and language keep the superclass defaults.
     */
    public PropFilter(Long propId) {
        this.propId = propId;
    }
    
    public Long getPropId() {
        return propId;
    }

    public void setPropId(Long propId) {
        this.propId = propId;
    }

    
    /**
     * Goes through getPropId(), so an override of that getter also changes this alias.
     */
    @Deprecated
    public Long getPropID() {
        return getPropId();
    }

    @Deprecated
    public void setPropID(Long propID) {
        setPropId(propID);
    }
    
    public Long getProfileId() {
        return profileId;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }

    
    @Deprecated
    public Long getProfileID() {
        return profileId;
    }

    @Deprecated
    public void setProfileID(Long profileID) {
        setProfileId(profileID);
    }
    
    public List<Long> getPropIDs() {
        return propIDs;
    }

    public void setPropIDs(List<Long> propIDs) {
        this.propIDs = propIDs;
    }

    public Long getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(Long layoutId) {
        this.layoutId = layoutId;
    }

    
    @Deprecated
    public Long getLayoutID() {
        return layoutId;
    }

    @Deprecated
    public void setLayoutID(Long layoutId) {
        this.layoutId = layoutId;
    }
    
    public Long getTypeId() {
        return typeId;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }
    
    @Deprecated
    public Long getTypeID() {
        return typeId;
    }

    @Deprecated
    public void setTypeID(Long typeId) {
        this.typeId = typeId;
    }    

    public Long getProfilePropId() {
        return profilePropId;
    }

    public void setProfilePropId(Long profilePropId) {
        this.profilePropId = profilePropId;
    }

    
    
    
    @Override
    public String toString() {
        // Uses the runtime simple class name, so a subclass prints its own name. layoutId and
        // propIDs are not included.
        return this.getClass().getSimpleName() + "{" + "propId=" + getPropId() + ", profileId=" + getProfileId() + ", profilePropId=" + getProfilePropId() + ", typeId=" + getTypeId() + ", lang='" + getLang() + '\'' + ", first=" + getFirstResult() + ", page=" + getPageSize() + ", max=" + getMaxSize() + ", sort='" + getSort() + '\'' + ", order='" + getOrder() + '\'' + '}';
    }

    
}
