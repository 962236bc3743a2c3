/*
 * Filter for viewing catalogue entries, carrying an entry key, an optional layout filter, a locale
 * and a stable flag on top of the base entity filter. The profile, entry and layout id accessors
 * read through to the nested key or layout filter and return null when that object is absent.
 * Their setters create the nested object on first use, so a caller can set ids one at a time
 * without building the key or layout filter first.
 */
package chain.modules.unicat.para;

import chain.base.core.data.ChainEntityBaseFilter;
import chain.modules.unicat.kaps.EntryKey;
import chain.modules.unicat.kaps.LayoutFilter;

import java.util.Locale;

import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;

@XmlType(name="EntryViewFilter")
public class EntryViewFilter
extends ChainEntityBaseFilter
{
	private EntryKey key;
	private LayoutFilter layout;
	private Locale locale;
	/**
	 * Defaults to true; only setStable can turn it off.
	 */
	private boolean stable = true;
	
	public EntryViewFilter()
	{
		super();
	}

	public EntryViewFilter(EntryKey key)
	{
		super();
		this.key = key;
	}

	@Override
	protected StringBuilder toStringFields(StringBuilder buffer)
	{
		// Appends this class's fields before delegating to the base class, so key and layout come
		// first in the text; the layout part is skipped when no layout is set.
		buffer.append(",key = ").append(getKey()).append(", ");
		if (layout != null)
			buffer.append(",layout: ").append(layout.toStringFields()).append(", ");
		return super.toStringFields(buffer);
	}

	public Long getProfileId()
	{
		if (key == null)
			return null;
		return key.getProfileId();
	}
	
	/**
	 * Setting the profile first builds a key with a null entry id, and a later setEntryId fills
	 * that id into the same key.
	 */
	public void setProfileId(Long profileId)
	{
		if (key == null)
			key = new EntryKey(profileId, null);
		else
			key.setProfileId(profileId);
	}
		
	public Long getEntryId()
	{
		if (key == null)
			return null;
		return key.getEntryId();
	}

	public void setEntryId(Long entryId)
	{
		if (key == null)
			key = new EntryKey(null, entryId);
		else
			key.setEntryId(entryId);
	}

	@XmlTransient
	@JsonIgnore
	public Long getLayoutId()
	{
		if (layout == null)
			return null;
		return layout.getLayoutId();
	}
	
	/**
	 * Same lazy creation as the key setters: the first call builds a LayoutFilter from the id, and
	 * later calls update it.
	 */
	public void setLayoutId(Long layoutId)
	{
		if (layout == null)
			layout = new LayoutFilter(layoutId);
		else
			layout.setLayoutId(layoutId);
	}
	
	/* Getter and Setter */

	/**
	 * @return the key
	 */
	@XmlTransient
	@JsonIgnore
	public EntryKey getKey()
	{
		return key;
	}

	/**
	 * @param key the key to set
	 */
	public void setKey(EntryKey key)
	{
		this.key = key;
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

	/**
	 * @return the locale
	 */
	@XmlTransient
	@JsonIgnore
	public Locale getLocale()
	{
		return locale;
	}

	/**
	 * @param locale the locale to set
	 */
	public void setLocale(Locale locale)
	{
		this.locale = locale;
	}

	/**
	 * @return the stable
	 */
	public boolean isStable()
	{
		return stable;
	}

	/**
	 * @param stable the stable to set
	 */
	public void setStable(boolean stable)
	{
		this.stable = stable;
	}
	
	
}
