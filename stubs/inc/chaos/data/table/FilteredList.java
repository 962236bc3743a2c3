package inc.chaos.data.table;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the absent table library: the rows of one page together with the filter that made
 * them (its maxSize holds the full count).
 */
public class FilteredList<T, F> extends ArrayList<T>
{
	private final F filter;

	public FilteredList(Collection<T> rows, F filter)
	{
		super(rows);
		this.filter = filter;
	}

	public F getFilter()
	{
		return filter;
	}
}
