package chain.modules.unicat.kaps;

import chain.modules.unicat.para.EntryViewFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The EntryFilter contains all parameter for filter the entrys.
 * Here we have to distinct:
 * 1. Select - which values should be included in the result
 * 2. Where - which values should restrict the seletion
 * 3. profile ids - firts restrictor, which profiles should be included
 * 4. category - all values are inside a category
 *
 * Further paramater for pager and sort are in the parent filter class.
 *
 */
@XmlRootElement
@XmlType(name = "EntryFilter")
@JsonIgnoreProperties(ignoreUnknown = true)
public class EntryFilter extends UniCatFilter implements Serializable
{
    /**
     * Changing this value breaks deserialization of previously serialized filters.
     */
    public static final long serialVersionUID = 210220983l;
    /**
     * optional key to define an exact entry: profileID and entry ID.
     */
    private EntryKey key;

    /**
     * layout definition
     */
    private LayoutFilter layout;

    /** property id list, optional */
    private List<Long> selectPropIds;

    /**
     * property id where list, optional
     */
    private List<Long> wherePropIDs;

    /**
     * filter profile id list, optinal
     */
    private List<Long> profileIds;

    /**
     * map of {@link PropMarker} by "profileID-propID", optional
     */
    @Deprecated
    private Map propColMap = null;

    /**
     * type map, optional
     */
    private Map typeMap = null;

    /**
     * @deprecated use {@link #profileIds} instead
     */
    @Deprecated
    private Collection profiles;

    private Long catID;
    /**
     * Subcategories are included unless switched off. Auctions are excluded by default.
     */
    private boolean includeSubs = true;
    private String searchName;
    private String searchKeyWord;
    private String serachPropValue;
    private Long catUser;
    private Collection catGroups;
    private List<PropLayout> props;
    private boolean includeAuction = false;

    /**
     * Constructor with profile id and entry id
     * @param entryId entry id
     * @param profileId profile id
     */
    public EntryFilter(Long entryId, Long profileId)
    {
        // Argument order differs: EntryKey takes the profile first, this constructor takes the
        // entry first.
        this(new EntryKey(profileId, entryId));
    }

    /**
     * Constructor with {@link EntryKey}
     * @param key key
     */
    public EntryFilter(EntryKey key)
    {
        // The key is kept by reference. setProfileId and setEntryId change it in place, so a key
        // shared with the caller changes too.
        this.key = key;
    }

    /**
     * Default Constructor
     */
    public EntryFilter()
    {
        super();
    }

    public EntryFilter(String lang)
    {
        super(lang);
    }

    public EntryFilter(EntryViewFilter viewFilter)
    {
        this(viewFilter.getKey());
        // The view filter's key is shared the same way. A layout filter is created even when its
        // layout ID is null.
        setLayoutId( viewFilter.getLayoutId());
    }

    /**
     * @see #propColMap
     */
    @XmlTransient
    public Map getPropColMap()
    {
        return propColMap;
    }

    /**
     *
     * @param propColMap
     * @see #propColMap
     */
    public void setPropColMap(Map propColMap)
    {
        this.propColMap = propColMap;
    }

    /**
     *
     * @param profileID - ID of PropProfile
     * @param propID - ID of PropDefinition
     * @return marker of the property or null if no map is set
     */
    public PropMarker getPropMarker(long profileID, Object propID)
    {
        if(propColMap == null)
        {
            return null;
        }

        // The lookup key is "profileID-propID", e.g. profile 3 and property 17 give "3-17". The
        // map must be filled in the same format, and a non-PropMarker value throws
        // ClassCastException.
        return (PropMarker) propColMap.get(profileID + "-" + propID);
    }

    /**
     * @return the type map
     */
    @XmlTransient
    public Map getTypeMap()
    {
        return typeMap;
    }

    /**
     * @see #getTypeMap()
     * @param typeMap
     */
    public void setTypeMap(Map typeMap)
    {
        this.typeMap = typeMap;
    }

    /**
     * XmlTransient getters keep these values out of JAXB XML.
     */
    @XmlTransient
    public Collection getProfiles()
    {
        return profiles;
    }

    public void setProfiles(Collection profiles)
    {
        this.profiles = profiles;
    }

    public Long getCatUser()
    {
        return catUser;
    }

    public void setCatUser(Long catUser)
    {
        this.catUser = catUser;
    }

    @XmlTransient
    public Collection getCatGroups()
    {
        return catGroups;
    }

    public void setCatGroups(Collection catGroups)
    {
        this.catGroups = catGroups;
    }

    /**
     * @return the profileId
     */
    @XmlTransient
    public Long getProfileId()
    {
        // Reading never creates a key, so this stays null until an ID or key is set.
        if (key == null)
        {
            return null;
        }
        return key.getProfileId();
    }

    /**
     * @param profileId the profileId to set
     */
    public void setProfileId(Long profileId)
    {
        if (key == null)
        {
            // Creates a key holding only the profile ID. From then on getKey is non-null, with a
            // null entry ID.
            key = new EntryKey( profileId, null);
        }
        else
        {
            key.setProfileId(profileId);
        }
    }

    /**
     * @return the entryId
     */
    @XmlTransient
    public Long getEntryId()
    {
        if (key == null)
        {
            return null;
        }
        return key.getEntryId();
    }

    /**
     * @param entryId the entryId to set
     */
    public void setEntryId(Long entryId)
    {
        if (key == null)
        {
            // Same as setProfileId, with the profile ID left null.
            key = new EntryKey( null, entryId);
        }
        else
        {
            key.setEntryId(entryId);
        }
    }

    public EntryKey getKey()
    {
        return key;
    }

    public void setKey(EntryKey key)
    {
        this.key = key;
    }

    public List<Long> getProfileIds()
    {
        return profileIds;
    }

    public void setProfileIds(List<Long> profileIds)
    {
        this.profileIds = profileIds;
    }

    /**
     * @deprecated use {@link #getProfileIds()}
     * @return List of all profile IDs
     */
    @Deprecated
    @XmlTransient
    public List<Long> getProfileIDs()
    {
        return profileIds;
    }

    /**
     *
     * @deprecated use {@link #setProfileIds(List)}
     */
    @Deprecated
    public void setProfileIDs(List<Long> profileIDs)
    {
        this.profileIds = profileIDs;
    }

    /**
     * calculate the need property colulmns
     *
     * @return list of {@link PropDefinition#getPropID()} / can null
     */

    @XmlTransient
    public Collection getPropIDs()
    {
        // Returns a field list itself when only one list is set, and null when neither is. Callers
        // must handle null.
        if(selectPropIds != null)
        {
	        if(wherePropIDs == null) return selectPropIds;
	        return combinePropIDs();
        }
        else if (wherePropIDs != null)
        {
        	return wherePropIDs;
        }
        else return null;
    }

    private  Collection combinePropIDs()
    {
        // A new list keeps both fields unchanged. Duplicates are kept, e.g. select [1,2] and where
        // [2,5] give [1,2,2,5].
        ArrayList<Long> al = new ArrayList<Long>(selectPropIds);
        al.addAll(wherePropIDs);
        return al;
    }

    /**
     * Both name variants read and write the same selectPropIds field.
     */
    public List<Long> getSelectPropIDs()
    {
        return selectPropIds;
    }

    public void setSelectPropIDs(List<Long> selectPropIDs)
    {
        this.selectPropIds = selectPropIDs;
    }

    /**
     * @return the selectPropIds
     */
    public List<Long> getSelectPropIds()
    {
        return selectPropIds;
    }

	/**
	 * @param selectPropIds the selectPropIds to set
	 */
	public void setSelectPropIds(List<Long> selectPropIds)
    {
        this.selectPropIds = selectPropIds;
    }

    /**
     * @return the wherePropIDs
     */
    public List<Long> getWherePropIDs()
    {
        return wherePropIDs;
    }

    /**
     * @param wherePropIDs the wherePropIDs to set
     */
    public void setWherePropIDs(List<Long> wherePropIDs)
    {
        this.wherePropIDs = wherePropIDs;
    }

    /**
     * @return the catID
     */
    public Long getCatID()
    {
        return catID;
    }

    /**
     * @param catID the catID to set
     */
    public void setCatID(Long catID)
    {
        this.catID = catID;
    }

    /**
     * @return the includeSubs
     */
    public boolean isIncludeSubs()
    {
        return includeSubs;
    }

    /**
     * @param includeSubs the includeSubs to set
     */
    public void setIncludeSubs(boolean includeSubs)
    {
        this.includeSubs = includeSubs;
    }

    /**
     * @return the searchName
     */
    public String getSearchName()
    {
        return searchName;
    }

    /**
     * @param searchName the searchName to set
     */
    public void setSearchName(String searchName)
    {
        this.searchName = searchName;
    }

    /**
     * @return the searchKeyWord
     */
    public String getSearchKeyWord()
    {
        return searchKeyWord;
    }

    /**
     * @param searchKeyWord the searchKeyWord to set
     */
    public void setSearchKeyWord(String searchKeyWord)
    {
        this.searchKeyWord = searchKeyWord;
    }

    public boolean isSearch()
    {
        // Only name and keyword count. serachPropValue alone does not make this a search, while an
        // empty string does, since only null is checked.
        return searchName != null || searchKeyWord != null;
    }

    /**
     * @return the serachPropValue
     */
    public String getSerachPropValue()
    {
        return serachPropValue;
    }

    /**
     * @param serachPropValue the serachPropValue to set
     */
    public void setSerachPropValue(String serachPropValue)
    {
        this.serachPropValue = serachPropValue;
    }

    /**
     * @return the layout
     */
    public LayoutFilter getLayout()
    {
        return layout;
    }

    /**
     * @param layout the layout to set
     */
    public void setLayout(LayoutFilter layout)
    {
        this.layout = layout;
    }

    public Long getLayoutId()
    {
        if (layout == null)
        {
            return null;
        }
        return layout.getLayoutId();
    }

    public void setLayoutId(Long layoutId)
    {
        // A null layoutId still creates a LayoutFilter, so getLayout is non-null afterwards.
        if (layout == null)
        {
            layout = new LayoutFilter( layoutId);
        }
        else
        {
            layout.setLayoutId(layoutId);
        }
    }

    @XmlTransient
    public List<PropLayout> getProps()
    {
        return props;
    }

    public void setProps(List<PropLayout> props)
    {
        this.props = props;
    }

    public boolean getIncludeAuction()
    {
        return includeAuction;
    }

    public void setIncludeAuction(boolean includeAuction)
    {
        this.includeAuction = includeAuction;
    }

    @Override
    public String toString()
    {
        // catUser and catGroups are always printed, even as 'null'. The search fields and lists
        // are printed only when set. wherePropIDs, layout and props are never printed. Pager and
        // sort settings are appended by the parent class.
        StringBuffer buf = new StringBuffer();
        buf.append( getClass().getSimpleName() + "{");
        buf.append(" key=").append("'").append(key).append("'");
        buf.append(", catID=").append("'").append(catID).append("'");
        buf.append(", includeSubs=").append("'").append(includeSubs).append("'");
        if (searchName != null)
        {
            buf.append(", searchName=").append("'").append(searchName).append("'");
        }
        if (searchKeyWord != null)
        {
            buf.append(", searchKeyWord=").append("'").append(searchKeyWord).append("'");
        }
        if (serachPropValue != null)
        {
            buf.append(", serachPropValue=").append("'").append(serachPropValue).append("'");
        }
        buf.append(", catUser=").append("'").append(catUser).append("'");
        buf.append(", catGroups=").append("'").append(catGroups).append("'");
        if (selectPropIds != null)
        {
            buf.append(", selectPropIds=").append("'").append(selectPropIds).append("'");
        }
       if (profileIds != null)
        {
            buf.append(", profileIds=").append("'").append(profileIds).append("'");
        }
       toStringPager(buf);
       toStringSort(buf);
        buf.append("}");
        return buf.toString();
    }
}
