/*
 * Layout operations of the catalogue service, driven by a LayoutFilter except for editLayout. The
 * lookups return layouts as kapsels, rows, a filtered table, per-property layouts, or full Layout
 * objects singly or as a list. editLayout takes a LayoutKapsel and returns a Long, deleteLayouts
 * returns an int, and each method may throw ChainError.
 */
package chain.modules.unicat.service;

import chain.error.ChainError;
import chain.modules.unicat.kaps.Layout;
import chain.modules.unicat.kaps.LayoutFilter;
import chain.modules.unicat.kaps.LayoutKapsel;
import chain.modules.unicat.kaps.LayoutRow;
import chain.modules.unicat.kaps.PropLayout;

import inc.chaos.data.table.FilteredList;

import java.util.List;

public interface LayoutAspect
{
	public List<LayoutKapsel> findLayoutList(LayoutFilter filter) throws ChainError;
	public List<LayoutRow> findLayouts(LayoutFilter filter) throws ChainError;
	public FilteredList<LayoutRow, LayoutFilter> findLayoutTable(LayoutFilter filter) throws ChainError;
	public List<PropLayout> findPropLayouts(LayoutFilter filter) throws ChainError;
	public Layout loadLayout(LayoutFilter filter) throws ChainError;
	public List<Layout> loadLayoutList(LayoutFilter filter)  throws ChainError;
	public Long editLayout(LayoutKapsel layout)  throws ChainError;
	public int deleteLayouts(LayoutFilter filter) throws ChainError;
}
