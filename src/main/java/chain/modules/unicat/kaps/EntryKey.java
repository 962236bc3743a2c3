package chain.modules.unicat.kaps;

import chain.base.core.data.ChainKey;
import chain.data.BaseKapsel;
import chain.modules.unicat.data.UnicatEntity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Entry key with profile ID and entry ID
 * 
 */
public class EntryKey extends BaseKapsel implements Serializable, ChainKey
{
    /** key of profile */
    private Long profileId;
    /** key of entry */
    private Long entryId;

    /**
     * default constructor
     */
    public EntryKey()
    {
    }

    /**
     * string constructor
     * 
     *  @param key key as string
     */
    public EntryKey(String key)
    {
    	// Null or blank input leaves both IDs null. Otherwise the format is "profile-entry", e.g.
    	// "3-17" gives profile 3 and entry 17. Without '-', idx is -1 and substring throws
    	// StringIndexOutOfBoundsException. Whitespace or non-digits around the parts throw
    	// NumberFormatException.
    	if( key != null && key.trim().length() != 0)
    	{
    		int idx = key.indexOf( '-');
    		profileId = Long.parseLong( key.substring( 0, idx));
    		entryId = Long.parseLong( key.substring( idx + 1));
    	}
    }
    
    /**
     * Constructor with profile and entry id
     * 
     * @param profileID - ID of profile
     * @param itemID - ID of entry
     */
    public EntryKey(Long profileID, Long itemID)
    {
        this.profileId = profileID;
        this.entryId = itemID;
    }

    public String getModule()
    {
        return "unicat";
    }
    
    public Long getChainId()
    {
        // Only the entry ID, so keys with different profiles can share a chain ID.
        return getEntryId();
    }

    public String getType()
    {
        return UnicatEntity.ENTRY.name();
    }

    public String getCode()
    {
        // The inverse of the string constructor. A null part prints as "null", e.g. "null-17",
        // which that constructor cannot parse.
        return profileId + "-" + entryId;
    }

	/**
     * @return the profileId
     */
    public Long getProfileId()
    {
        return profileId;
    }

    /**
     * @param profileId the profileId to set
     */
    public void setProfileId(Long profileId)
    {
        this.profileId = profileId;
    }

    /**
     * @return the entryId
     */
    public Long getEntryId()
    {
        return entryId;
    }

    /**
     * @param entryId the entryId to set
     */
    public void setEntryId(Long entryId)
    {
        this.entryId = entryId;
    }

    /**
     * @deprecated use {@link #getProfileId()}
     */
    @Deprecated
    @XmlTransient
	public Long getProfileID()
	{
		return profileId;
	}

    /**
     * @deprecated use {@link #setProfileId(Long)}
     */
    @Deprecated
	public void setProfileID(Long profileID)
	{
		this.profileId = profileID;
	}

    /**
     * @deprecated use {@link #getEntryId()}
     */
    @Deprecated
    @XmlTransient
	public Long getEntryID()
	{
		return entryId;
	}
    
    /**
     * @deprecated use {@link #setEntryId(Long)}
     */
    @Deprecated
	public void setEntryID(Long entryID)
	{
		this.entryId = entryID;
	}

	/**
	 * Default String of profile ID and entry ID
	 * 
	 * @return {@link #getCode()}
	 */
    @Override
    public String toString()
    {
        // Same text as getCode, so a fully set key round-trips through the string constructor.
        return getCode();
    }
}
