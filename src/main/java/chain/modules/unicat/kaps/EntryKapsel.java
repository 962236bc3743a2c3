/*
 * Deprecated entry container rendered as an "entry" XML element. The element holds the key, the
 * layout, each object in props, and then every propMap pair as a string parameter. propMap carries
 * values under fixed keys: "SYS_NAME", "USER_ID", "GROUP_ID", "CREATION", "LAST_UPDATE",
 * "PROP_<id>" and the profile and user name keys. Typed getters read those keys back, with numeric
 * ones converted through PropUtils. toString returns the XML form.
 */
package chain.modules.unicat.kaps;

import chain.code.XmlCode;
import chain.data.BaseKapsel;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@Deprecated
public class EntryKapsel extends BaseUniKapsel
{
    private static final String CLASS_SHORT = "Entry";
    private LayoutKapsel layout;
    private Collection props;
    private EntryKey key;
    /**
     * Created in the constructor; toXML and the getters dereference it without a null check.
     */
    private Map<String, Object> propMap;

    public EntryKapsel()
    {
    	propMap = new HashMap<String, Object>();
    }

    public void toXML(StringBuffer stb)
    {
        openTag( stb, "entry");
        stb.append( ">");

        if( key != null)
        {
            key.toXML(stb);
        }

        if( layout != null)
        {
            layout.toXML( stb);
        }

        if( props != null)
        {
            // Every element must be a BaseKapsel, otherwise the cast throws partway through and
            // leaves stb partly written.
            Iterator iter = props.iterator();

            while (iter.hasNext())
            {
                BaseKapsel prop = (BaseKapsel) iter.next();

                prop.toXML(stb);
            }
        }

        // Iterates a HashMap by default, so the order of these parameters is not fixed.
        Iterator iter = propMap.keySet().iterator();
        while( iter.hasNext())
        {
        	Object key = iter.next();
        	XmlCode.addStringPara(stb, key.toString(), propMap.get(key));
        }

        closeTag( stb, "entry");
    }

    @Override
    public String toString()
    {
        return toXML();
    }

    /**
     * Creates an empty key on first call, after which toXML also writes that key.
     */
    public EntryKey getKey()
    {
        if (key == null)
        {
            key = new EntryKey();
        }
        return key;
    }

    public void setKey(EntryKey key)
    {
        this.key = key;
    }

    /**
     * When unset this returns the shared immutable empty list, so adding to it fails; use setProps
     * instead.
     */
    public Collection getProps()
    {
        if( props == null)
        {
            return Collections.EMPTY_LIST;
        }

        return props;
    }

    public void setProps(Collection props)
    {
        this.props = props;
    }

    public Map<String, Object> getPropMap()
    {
        return propMap;
    }

    public void setPropMap(Map<String, Object> propMap)
    {
    	// Only checked when assertions are enabled; otherwise null is stored.
    	assert propMap != null : "Invalid PropMap - null";
        this.propMap = propMap;
    }

    /**
     * Keys are "PROP_" plus the ID, e.g. propID 7 reads "PROP_7".
     */
    public Object getPropValue(long propID)
    {
        return getPropMap().get( "PROP_" + propID);
    }

    public LayoutKapsel getLayout()
    {
        return layout;
    }

    public void setLayout(LayoutKapsel layout)
    {
        this.layout = layout;
    }

    public String getName()
    {
        return (String) getPropMap().get( "SYS_NAME");
    }

    public void setName(String name)
    {
        getPropMap().put( "SYS_NAME", name);
    }

    public String getProfileName()
    {
        return (String) getPropMap().get( "profileName");
    }
    
    public String getUserFirst()
    {
        return (String) getPropMap().get( "userFirst");
    }
    
    public String getUserLast()
    {
        return (String) getPropMap().get( "userLast");
    }
    
    /**
     * A missing part is rendered as "null", e.g. only a first name "Ann" gives "Ann null".
     */
    public String getUserName()
    {
        return getUserFirst() + " " + getUserLast();
    }

    public long getUserID()
    {
        return getLongFromMap( "USER_ID");
    }

    public void setUserID( long uid)
    {
        // Stored as a Long under "USER_ID"; getUserID converts it back through getLongFromMap.
        getPropMap().put( "USER_ID", new Long(uid));

    }

    public long getGroupID()
    {
        return getLongFromMap( "GROUP_ID");
    }

    public void setGroupID( long uid)
    {
        getPropMap().put( "GROUP_ID", new Long(uid));
    }

    public long getCreationID()
    {
        return getLongFromMap( "CREATION");
    }

    public long getLastUpdateID()
    {
        return getLongFromMap( "LAST_UPDATE");
    }

    /**
     * Any exception thrown while converting the stored value yields 0, so an unconvertible value
     * reads the same as 0.
     */
    private long getLongFromMap( String key)
    {
        try
        {
            return PropUtils.convertLong( getPropMap().get(key));
        }
        catch( Exception e)
        {
            return 0;
        }
    }

    /** short name of this kapsel class */
    public String getClassShort()
    {
        return CLASS_SHORT;
    }
}
