/*
 * Property operations of the catalogue service: lookups by PropFilter as a filtered table, rows,
 * kapsels, a single row or type infos, plus editing a PropRow and deleting by filter. Unlike the
 * entry and layout aspects, the edit method returns the PropRow itself rather than a key or id.
 */
package chain.modules.unicat.service;

import chain.data.IN8InfoKapsel;
import chain.error.ChainError;
import chain.modules.unicat.kaps.PropFilter;
import chain.modules.unicat.kaps.PropKapsel;
import chain.modules.unicat.kaps.PropRow;

import inc.chaos.data.table.FilteredList;

import java.util.List;

public interface PropAspect
{
	public FilteredList<PropRow, PropFilter> findPropTable(PropFilter filter) throws ChainError;
	public List<PropRow> findProps(PropFilter filter) throws ChainError;
	public List<PropKapsel> findPropList(PropFilter filter) throws ChainError;
	public PropRow loadProp(PropFilter filter) throws ChainError;
	public List<IN8InfoKapsel> findPropTypeInfos(PropFilter filter) throws ChainError;
	public PropRow editProp(PropRow prop) throws ChainError;
	public int deleteProp(PropFilter filter) throws ChainError;
}
