/*
 * Service-level tests for layouts of a "Book" profile with three properties. Each test first
 * creates the props, then saves layouts through editLayout; the layout helper relies on editLayout
 * filling in the new layout's id. The tests check the load order of placed properties and how
 * edits replace placements. They also check that only one layout per profile stays default, and
 * the filter criteria for a single property, unassigned properties and empty layouts. Deleting a
 * layout also removes its property placements.
 */
package chain.modules.unicat.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import chain.error.ChainError;
import chain.modules.unicat.kaps.Layout;
import chain.modules.unicat.kaps.LayoutFilter;
import chain.modules.unicat.kaps.LayoutKapsel;
import chain.modules.unicat.kaps.PropKapsel;
import chain.modules.unicat.kaps.PropLayout;
import chain.modules.unicat.kaps.PropRow;
import chain.modules.unicat.kaps.PropType;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class LayoutTest extends ServiceTestBase
{
	private Long book;
	private PropRow title;
	private PropRow pages;
	private PropRow isbn;

	/**
	 * Every placement gets the format label "b", which layoutLoadsWithPlacedPropsInOrder reads
	 * back.
	 */
	private static PropLayout at(PropRow prop, int posX, int posY)
	{
		PropLayout placed = new PropLayout(prop.getPropId());
		placed.setPosX(posX);
		placed.setPosY(posY);
		placed.setFormatLabel("b");
		return placed;
	}

	private Layout layout(String name, boolean defaultLayout, PropLayout... placed) throws ChainError
	{
		Layout layout = new Layout();
		layout.setProfileId(book);
		layout.setName(name);
		layout.setDefaultLayout(defaultLayout);
		layout.setStatus(2);
		layout.setPropLayouts(Arrays.asList(placed));
		// editLayout sets the generated id on the object passed in, so callers read getLayoutId
		// from the returned instance.
		service.editLayout(layout);
		return layout;
	}

	private static List<String> names(List<? extends PropKapsel> props)
	{
		return props.stream().map(PropKapsel::getName).collect(Collectors.toList());
	}

	private List<String> layoutNames(LayoutFilter filter) throws ChainError
	{
		return service.findLayoutList(filter).stream().map(LayoutKapsel::getName).collect(Collectors.toList());
	}

	private void createProps() throws ChainError
	{
		book = profile("en", "Book").getProfileId();
		title = prop(book, 0, PropType.STRING, "Title");
		pages = prop(book, 1, PropType.NUMBER, "Pages");
		isbn = prop(book, 2, PropType.STRING, "ISBN");
	}

	@Test
	public void layoutLoadsWithPlacedPropsInOrder() throws ChainError
	{
		createProps();
		// Pages is placed at posY 2 and title at posY 0, so the load below shows ordering by
		// position, not by insertion.
		Long id = layout("Card", false, at(pages, 0, 2), at(title, 1, 0)).getLayoutId();
		LayoutFilter filter = new LayoutFilter(id);
		filter.setLang("en");
		Layout loaded = service.loadLayout(filter);
		assertEquals("Card", loaded.getName());
		assertEquals(2, loaded.getStatus());
		assertEquals(Arrays.asList("Title", "Pages"), names(loaded.getPropLayouts()));
		assertEquals(PropType.NUMBER, loaded.getPropLayouts().get(1).getType());
		assertEquals("b", loaded.getPropLayouts().get(1).getFormatLabel());
		// The stored position, format label and property type come back on each placement.
		assertEquals(2, loaded.getPropLayouts().get(1).getPosY());

		// Saving a new placement list replaces the old one completely; only ISBN remains.
		loaded.setPropLayouts(Arrays.asList(at(isbn, 0, 0)));
		service.editLayout(loaded);
		assertEquals(Arrays.asList("ISBN"), names(service.loadLayoutList(filter).get(0).getPropLayouts()));
	}

	@Test
	public void oneDefaultLayoutPerProfile() throws ChainError
	{
		createProps();
		Long first = layout("First", true).getLayoutId();
		// Saving a second default layout for the same profile clears the flag on the first.
		Long second = layout("Second", true).getLayoutId();
		LayoutFilter defaults = new LayoutFilter();
		defaults.setDefaultLayout(true);
		assertEquals(Arrays.asList("Second"), layoutNames(defaults));
		defaults.setDefaultLayout(false);
		assertEquals(Arrays.asList("First"), layoutNames(defaults));
		assertFalse(service.loadLayout(new LayoutFilter(first)).getDefaultLayout());
		assertTrue(service.loadLayout(new LayoutFilter(second)).getDefaultLayout());
	}

	@Test
	public void propLayoutsWithAndWithoutUnassigned() throws ChainError
	{
		createProps();
		Long card = layout("Card", false, at(pages, 0, 0)).getLayoutId();
		layout("List", false, at(pages, 0, 1), at(title, 0, 0));
		LayoutFilter filter = new LayoutFilter(card);
		assertEquals(Arrays.asList("Pages"), names(service.findPropLayouts(filter)));
		filter.setIncludeUnassigned(true);
		// Including unassigned properties appends the book's unplaced ones, title and ISBN, after
		// the card's own placement.
		assertEquals(Arrays.asList("Pages", "Title", "ISBN"), names(service.findPropLayouts(filter)));

		LayoutFilter placing = new LayoutFilter();
		placing.setPropId(pages.getPropId());
		// Filtering by property finds one placement in each of the two layouts that use pages.
		assertEquals(2, service.findPropLayouts(placing).size());
		assertEquals(2, service.findLayouts(placing).size());
		placing.setPropId(title.getPropId());
		// Only the List layout places the title.
		assertEquals(Arrays.asList("List"), layoutNames(placing));
	}

	@Test
	public void emptyLayoutCriterion() throws ChainError
	{
		createProps();
		layout("Empty", false);
		layout("Full", false, at(title, 0, 0));
		LayoutFilter filter = new LayoutFilter();
		filter.setEmptyLayout(true);
		assertEquals(Arrays.asList("Empty"), layoutNames(filter));
		filter.setEmptyLayout(false);
		assertEquals(Arrays.asList("Full"), layoutNames(filter));
		// A null emptyLayout drops the criterion, so both layouts count toward the total of 2.
		filter.setEmptyLayout(null);
		assertEquals(2, service.findLayoutTable(filter).getFilter().getMaxSize());
	}

	@Test
	public void deleteLayouts() throws ChainError
	{
		createProps();
		Long card = layout("Card", false, at(title, 0, 0)).getLayoutId();
		assertEquals(1, service.deleteLayouts(new LayoutFilter(card)));
		assertEquals(0, service.deleteLayouts(new LayoutFilter(card)));
		LayoutFilter placing = new LayoutFilter();
		placing.setPropId(title.getPropId());
		// The deleted layout's placement of the title is gone with it.
		assertEquals(0, service.findPropLayouts(placing).size());
	}
}
