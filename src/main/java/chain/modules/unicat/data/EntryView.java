/*
 * Entry that adds its layout and its list of property values to the key, change and owner of
 * EntryBase. clone(that) copies the base fields first, then the values and the layout. The copy
 * constructor from EntryBase copies only the base fields, leaving an empty value list and no
 * layout.
 */
package chain.modules.unicat.data;

import chain.modules.unicat.kaps.EntryKey;
import chain.modules.unicat.kaps.LayoutKapsel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

public class EntryView extends EntryBase {

	private LayoutKapsel layout;

	/**
	 * Starts empty, so getValues is non-null unless setValues was given null.
	 */
	private List<EntryValue> values = new ArrayList<EntryValue>();

	public EntryView() {

	}

	public EntryView(EntryKey key) {
		super(key);
	}

	public EntryView(EntryBase base) {
		super(base);
	}

	@Override
	public EntryView clone() {
		return clone(new EntryView());
	}

	public EntryView clone(EntryView that) {
		super.clone(that);
		// The copy gets its own list holding the same EntryValue objects; a null list leaves the
		// copy's empty one.
		if (getValues() != null) {
			that.setValues(new ArrayList<EntryValue>(getValues()));
		}
		that.setLayout(getLayout());
		return that;
	}

	/**
	 * Each list element is written as its own value element in XML.
	 */
	@XmlElement(name = "value")
	public List<EntryValue> getValues() {
		return values;
	}

	public void setValues(List<EntryValue> values) {
		this.values = values;
	}

	@Override
	protected StringBuilder toStringFields(StringBuilder buffer) {
		super.toStringFields(buffer);
		// Prints only the list size, or null when the list was set to null.
		buffer.append(",values=").append(values == null ? null : values.size());
		if (getLayout() != null) {
			buffer.append(",layout=").append(getLayout().getName()).append("(").append(layout.getLayoutId()).append(")");
		}
		return buffer;
	}

	public LayoutKapsel getLayout() {
		return layout;
	}

	public void setLayout(LayoutKapsel layout) {
		this.layout = layout;
	}

}
