/*
 * Entry operations of the catalogue service: finding entry rows as a list or a filtered table,
 * building views from an EntryViewFilter, loading one entry, saving one row and deleting by
 * filter. editEntry returns an EntryKey and deleteEntries returns an int, and each method may
 * throw ChainError.
 */
package chain.modules.unicat.service;

import chain.error.ChainError;
import chain.modules.unicat.data.EntryView;
import chain.modules.unicat.kaps.Entry;
import chain.modules.unicat.kaps.EntryFilter;
import chain.modules.unicat.kaps.EntryKey;
import chain.modules.unicat.kaps.EntryRow;
import chain.modules.unicat.para.EntryViewFilter;

import inc.chaos.data.table.FilteredList;

import java.util.List;

public interface EntryAspect
{
	public List<EntryRow> findEntries(EntryFilter filter) throws ChainError;
	public FilteredList<EntryRow, EntryFilter> findEntryTable(EntryFilter filter) throws ChainError;
	public List<EntryView> viewEntries(EntryViewFilter filter) throws ChainError;
	public EntryView viewEntry(EntryViewFilter filter) throws ChainError;
	public Entry loadEntry(EntryFilter filter) throws ChainError;
	public EntryKey editEntry(EntryRow entry) throws ChainError;
	public int deleteEntries(EntryFilter filter) throws ChainError;
}
