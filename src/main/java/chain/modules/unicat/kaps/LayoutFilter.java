/*
 * Query criteria for layouts on top of UniCatFilter. It holds single ids for layout, profile,
 * property and entry, lists of property and profile ids, and flags for default, empty and
 * unassigned layouts. Every criterion stays null (or false) until set, so a caller fills in only
 * what it needs. toStringFields renders all of them, plus the inherited language, as one
 * comma-separated text.
 */
package chain.modules.unicat.kaps;

import java.util.ArrayList;
import java.util.List;

public class LayoutFilter extends UniCatFilter {
    
    private Long layoutId;
    
    private Long profileId;
    private Long propId;
    
    private Long entryId;
    /**
     * A primitive flag that defaults to false, so unlike the Boolean flags below it cannot be left
     * unset.
     */
    private boolean includeUnassigned;
    /**
     * A three-state flag: null means no criterion, while true or false asks for that value.
     */
    private Boolean defaultLayout;
    private Boolean emptyLayout;

    /**
     * Both lists stay null until the first add or set, so their getters return null rather than an
     * empty list when never filled.
     */
    private List<Long> propIds;
    private List<Long> profileIds;
    
    public LayoutFilter() {
    }

    public LayoutFilter(Long layoutId) {
        this.layoutId = layoutId;
    }
        

    @Override
    public String toString() {
        return "LayoutFilter{" + toStringFields() + '}';
    }
    
    /**
     * Public so that other toString code can embed the same field list. The language comes from
     * UniCatFilter.
     */
    public String toStringFields() {
        return "layoutId=" + layoutId 
                + ", defaultLayout=" + defaultLayout
                + ", emptyLayout=" + emptyLayout
                + ", profileId=" + profileId 
                + ", entryId=" + entryId 
                + ", propId=" + propId 
                + ", propIds=" + propIds  
                + ", profileIds=" + profileIds  
                + ", lang=" + getLang() 
                + ", unassigned=" + includeUnassigned;
    }
    
    

    /**
     * Creates the list on first use and does not remove duplicates: adding 5 twice yields [5, 5].
     */
    public void addPropId(Long propId) {
        if (propIds == null) {
            propIds = new ArrayList<>();
        }
        propIds.add(propId);
    }

    public void addProfileId(Long profileId) {
        if (profileIds == null) {
            profileIds = new ArrayList<>();
        }
        profileIds.add(profileId);
    }

    public List<Long> getPropIds() {
        return propIds;
    }

    /**
     * Stores the caller's list itself. Later addPropId calls therefore append to that same list
     * object.
     */
    public void setPropIds(List<Long> propIds) {
        this.propIds = propIds;
    }

    public List<Long> getProfileIds() {
        return profileIds;
    }

    public void setProfileIds(List<Long> profileIds) {
        this.profileIds = profileIds;
    }
      
    
    public Long getPropId() {
        return propId;
    }

    public void setPropId(Long propId) {
        this.propId = propId;
    }
    
    public Long getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(Long layoutId) {
        this.layoutId = layoutId;
    }

    public Long getProfileId() {
        return profileId;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }

    public Long getEntryId() {
        return entryId;
    }

    public void setEntryId(Long entryId) {
        this.entryId = entryId;
    }

    public boolean getIncludeUnassigned() {
        return includeUnassigned;
    }

    public void setIncludeUnassigned(boolean includeUnassigned) {
        this.includeUnassigned = includeUnassigned;
    }

    public Boolean getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(Boolean defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    public Boolean getEmptyLayout() {
        return emptyLayout;
    }

    public void setEmptyLayout(Boolean emptyLayout) {
        this.emptyLayout = emptyLayout;
    }
    
    
    
    
}
