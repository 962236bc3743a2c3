/*
 * Entity base for a unicat entry. It holds an EntryKey and a ChainChange record, and
 * ChainEntityBase keeps the owner. Copies come from the copy constructor or from clone(that),
 * which subclasses call to fill the base fields into an instance of their own type. Both copy
 * paths share the key and the change by reference rather than duplicating them.
 */
package chain.modules.unicat.data;

import chain.base.core.data.ChainChange;
import chain.base.core.data.ChainChanged;
import chain.base.core.data.ChainEntityBase;
import chain.base.core.data.ChainKey;
import chain.modules.unicat.kaps.EntryKey;

public class EntryBase extends ChainEntityBase implements ChainChanged, Cloneable {

	private EntryKey key;

	private ChainChange change;


	public EntryBase(){
	}

	public EntryBase(EntryKey key) {
		this.key = key;
	}

	/**
	 * Copy constructor
	 */
	public EntryBase(EntryBase base) {
		copyFrom(base);

	}

	/**
	 * Needs a non-null base. It writes the fields directly, while clone(that) goes through the
	 * setters.
	 */
	private void copyFrom(EntryBase base) {
		key = base.key;
		change = base.change;
		setOwner(base.getOwner());

	}

	@Override
	public EntryBase clone() {
		return clone(new EntryBase());
	}

	/**
	 * Fills the given instance and returns it, so a subclass can pass in a new object of its own
	 * type and keep that type in the result.
	 */
	public EntryBase clone(EntryBase that) {
		that.setKey(getKey());
		that.setOwner(getOwner());
		that.setChange(getChange());
		return that;
	}

	@Override
	public ChainKey getChainKey() {
		return key;
	}

	@Override
	public ChainChange getChange() {
		return change;
	}

	@Override
	public void setChange(ChainChange change) {
		this.change = change;
	}

	public EntryKey getKey() {
		return key;
	}

	public void setKey(EntryKey key) {
		this.key = key;
	}

	@Override
	protected StringBuilder toStringFields(StringBuilder buffer) {
		buffer.append(getKey());
		return super.toStringFields(buffer);
	}


}
