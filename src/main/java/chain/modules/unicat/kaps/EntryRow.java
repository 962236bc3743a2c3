package chain.modules.unicat.kaps;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Base class of {@link Entry}, all system properties will be store inside the {@link #valueMap} and can be accessed e.g. with get/put.
 *
 */
public class EntryRow extends BaseUniKapsel implements Map<String, Object>, Serializable
{
    private static final long serialVersionUID = 5161346066109604578L;
    /**
     * Backs every Map method. entryId and profileId are stored here as well, not in fields.
     */
    private Map<String, Object> valueMap = new HashMap<String, Object>();

    /**
     * Default constructor
     */
    public EntryRow()
    {
        super();
    }

    /**
     * Constructor with {@link EntryKey}
     */
    public EntryRow(EntryKey key)
    {
        // key must not be null: both IDs are read from it.
        setKey(key);
    }

    /**
     * Get {@link EntryKey}
     * @return {@link EntryKey}
     */
    public EntryKey getKey()
    {
        // A new key on each call. Changing it does not change the row; use setKey.
        return new EntryKey( getProfileId(), getEntryId());
    }

    /**
     * Se {@link EntryKey} and set {@link #getEntryId()} and {@link #getProfileId()}
     *
     */
    public void setKey(EntryKey key)
    {
        // Puts the values as given, so null IDs are stored as null entries.
        setEntryId( key.getEntryId());
        setProfileId( key.getProfileId());
    }

    /**
     * Get {@link #valueMap}
     * @return {@link #valueMap}
     */
    public Map<String, Object> getValueMap()
    {
        return valueMap;
    }

    /**
     * Set {@link #valueMap} and {@link #getEntryId()} and {@link #getProfileId()}
     * @param val {@link #valueMap}
     */
    public void setValueMap(Map<String, Object> val)
    {
        // Replaces all values. The IDs are read from the new map from now on, because they live in
        // it.
        valueMap = val;
    }

    /**
     * Get entry id, same as get("entryId")
     * @return entry id
     */
    public Long getEntryId()
    {
        return getLong("entryId");
    }

    /**
     * Set entry id, same as put("entryId", id)
     * @param id entry id
     */
    public void setEntryId(Long id)
    {
        put( "entryId", id);
    }

    /**
     * Get profile id, same as get("profileId")
     * @return profile id
     */
    public Long getProfileId()
    {
        return getLong("profileId");
    }

    /**
     * Set profile id, same as put("profileId", id)
     * @param id profile id
     */
    public void setProfileId(Long id)
    {
        put( "profileId", id);
    }

    /**
     * Get system name, same as get("sysName")
     * @return system name
     */
    public String getName()
    {
        // Throws ClassCastException if "sysName" holds a non-String.
        return (String) get( "sysName");
    }

    /**
     * Get profile name, same as get("profileName")
     * @return profile name
     */
    public String getProfileName()
    {
        return (String) get( "profileName");
    }

    /**
     * Get string representation of the parent class
     * @return string representation
     */
    public String getPropString()
    {
        return super.toString();
    }

    /**
     * Ge property value, same as get("PROP_" + id)
     * @return value of property
     */
    public Object getPropValue(long id)
    {
        // e.g. id 42 reads "PROP_42". setPropValue uses the same key form.
        return get( "PROP_" + id);
    }

    /**
     * Set property value, same as put("PROP_" + id, value)
     */
    public void setPropValue(long id, Object value)
    {
        put("PROP_" + id, value);
    }

    @Override
    public void clear()
    {
        valueMap.clear();
    }

    @Override
    public boolean containsKey(Object key)
    {
        return valueMap.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value)
    {
        return valueMap.containsValue(value);
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet()
    {
        return valueMap.entrySet();
    }

    @Override
    public boolean equals(Object o)
    {
        // Equality and hash are those of the value map. Because the IDs live in it, rows with the
        // same IDs and values are equal.
        return valueMap.equals(o);
    }

    @Override
    public Object get(Object key)
    {
        return valueMap.get(key);
    }

    @Override
    public int hashCode()
    {
        return valueMap.hashCode();
    }

    @Override
    public boolean isEmpty()
    {
        return valueMap.isEmpty();
    }

    @Override
    public Set<String> keySet()
    {
        // keySet, entrySet and values are live views of the value map.
        return valueMap.keySet();
    }

    @Override
    public Object put(String key, Object value)
    {
        return valueMap.put(key, value);
    }

    @Override
    public void putAll(Map<? extends String, ? extends Object> t)
    {
        valueMap.putAll(t);
    }

    @Override
    public Object remove(Object key)
    {
        return valueMap.remove(key);
    }

    @Override
    public int size()
    {
        return valueMap.size();
    }

    @Override
    public Collection<Object> values()
    {
        return valueMap.values();
    }

    /**
     * Get a long value from {@link #valueMap} and convert it to a {@link Long}.
     * @return long value of field
     */
    protected Long getLong(String name)
    {
        // The stored value may be of any type convertLong accepts, since values arrive untyped
        // through put.
        return PropUtils.convertLong(valueMap.get(name));
    }

    @Override
    protected StringBuilder toStringAtribs(StringBuilder b)
    {
        b.append("entryId=").append(getEntryId());
        b.append(", profileId=").append(getProfileId());
        // The IDs also appear inside the printed map, so they show up twice.
        b.append(", values=").append(valueMap);
        return super.toStringAtribs(b);
    }
}
