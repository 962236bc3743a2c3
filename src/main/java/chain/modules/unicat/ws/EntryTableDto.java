/*
 * Serializable XML transfer object that pairs an EntryFilter with the entry rows it selected, so
 * one marshallable result carries both.
 */
package chain.modules.unicat.ws;

import chain.modules.unicat.kaps.EntryFilter;
import chain.modules.unicat.kaps.EntryRow;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "entry-table")
@XmlType(name = "EntryTableDto")
public class EntryTableDto
implements
Serializable
{
	private static final long serialVersionUID = 6161346066109604578L;
	
	private EntryFilter filter;
	private List<EntryRow> row;

	public EntryTableDto()
	{
		super();
	}

	public EntryTableDto(EntryFilter filter, List<EntryRow> row)
	{
		super();
		this.filter = filter;
		this.row = row;
	}

	public EntryFilter getFilter()
	{
		return filter;
	}

	public void setFilter(EntryFilter filter)
	{
		this.filter = filter;
	}

	/**
	 * Marshals the list as a rows element holding one entry element per row; the property name
	 * comes from getRows and setRows, not from the field named row.
	 */
	@XmlElementWrapper(name="rows")
	@XmlElement(name="entry")
	public List<EntryRow> getRows()
	{
		return row;
	}

	public void setRows(List<EntryRow> row)
	{
		this.row = row;
	}
}
