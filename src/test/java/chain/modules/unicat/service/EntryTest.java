/*
 * Service-level tests for entries of a "Book" profile with four typed properties: a required
 * string title, a number, a decimal and a time. Entries are written through editEntry with values
 * given as text or as numbers, and the tests check the typed values that loadEntry reads back.
 * They also cover partial edits, search filters with sorting and paging, locale formatting through
 * a default layout, deletion, and rejection of invalid values. The default time zone is set to UTC
 * for each test and restored afterwards, because dates are stored as epoch milliseconds.
 */
package chain.modules.unicat.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import chain.error.ChainError;
import chain.modules.unicat.UniCatCode;
import chain.modules.unicat.data.EntryValue;
import chain.modules.unicat.data.EntryView;
import chain.modules.unicat.error.ValidationError;
import chain.modules.unicat.kaps.Entry;
import chain.modules.unicat.kaps.EntryFilter;
import chain.modules.unicat.kaps.EntryKey;
import chain.modules.unicat.kaps.EntryRow;
import chain.modules.unicat.kaps.Layout;
import chain.modules.unicat.kaps.PropLayout;
import chain.modules.unicat.kaps.PropRow;
import chain.modules.unicat.kaps.PropType;
import chain.modules.unicat.para.EntryViewFilter;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EntryTest extends ServiceTestBase
{
	private TimeZone zone;
	private Long book;
	private PropRow title;
	private PropRow pages;
	private PropRow price;
	private PropRow released;

	@Before
	public void createBook() throws ChainError
	{
		// The previous zone is saved so resetZone can restore it; other tests share the JVM
		// default.
		zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		book = profile("en", "Book").getProfileId();
		title = prop(book, 0, PropType.STRING, "Title");
		// Setting the flag alone changes only the local row; editProp must be called again to
		// store it.
		title.setRequired(true);
		service.editProp(title);
		pages = prop(book, 1, PropType.NUMBER, "Pages");
		price = prop(book, 2, PropType.DIGIT, "Price");
		released = prop(book, 3, PropType.TIME, "Released");
		// The pattern decides how "1965-08-01" text is parsed into a stored time.
		released.setFormat("yyyy-MM-dd");
		service.editProp(released);
	}

	@After
	public void resetZone()
	{
		TimeZone.setDefault(zone);
	}

	private EntryKey entry(String name, String title, String pages) throws ChainError
	{
		EntryRow row = new EntryRow(new EntryKey(book, null));
		// The sysName field becomes the entry name that the search and getName tests rely on.
		row.put("sysName", name);
		row.setPropValue(this.title.getPropId(), title);
		row.setPropValue(this.pages.getPropId(), pages);
		return service.editEntry(row);
	}

	private Entry load(EntryKey key) throws ChainError
	{
		return service.loadEntry(new EntryFilter(key));
	}

	@Test
	public void createReadsBackTyped() throws ChainError
	{
		EntryRow row = new EntryRow(new EntryKey(book, null));
		row.put("userId", 5L);
		row.setPropValue(title.getPropId(), "Dune");
		// The grouped text "1,412" is stored as the number 1412, as the assertions below show.
		row.setPropValue(pages.getPropId(), "1,412");
		row.setPropValue(price.getPropId(), "9.5");
		row.setPropValue(released.getPropId(), "1965-08-01");
		EntryKey key = service.editEntry(row);

		Entry entry = load(key);
		assertEquals(key.getEntryId(), entry.getEntryId());
		assertEquals("Dune", entry.getPropValue(title.getPropId()));
		assertEquals(1412L, entry.getPropValue(pages.getPropId()));
		assertEquals(9.5, entry.getPropValue(price.getPropId()));
		// 1965-08-01 is 1614 days before 1970-01-01 UTC; 1614 × 86400000 ms gives −139449600000.
		assertEquals(-139449600000L, entry.getPropValue(released.getPropId()));
		assertEquals("Book", entry.getProfileName());
		assertEquals(5L, entry.get("userId"));
		assertEquals(Arrays.asList("Title", "Pages", "Price", "Released"),
			entry.getProps().stream().map(PropLayout::getName).collect(Collectors.toList()));
		assertEquals(1412L, entry.getProps().get(1).getValue());
	}

	@Test
	public void editChangesOnlyGivenProps() throws ChainError
	{
		EntryKey key = entry("dune", "Dune", "412");
		// Only the entry id is given; the returned code still carries the book profile, so the
		// service finds the profile from the stored entry.
		EntryRow change = new EntryRow(new EntryKey(null, key.getEntryId()));
		change.setPropValue(pages.getPropId(), 500);
		assertEquals(key.getCode(), service.editEntry(change).getCode());
		Entry entry = load(key);
		assertEquals(500L, entry.getPropValue(pages.getPropId()));
		assertEquals("Dune", entry.getPropValue(title.getPropId()));
		// Title and name were not in the change row and are left as they were.
		assertEquals("dune", entry.getName());

		// An empty string clears the stored value, so the next load reads null.
		change.setPropValue(pages.getPropId(), "");
		service.editEntry(change);
		assertNull(load(key).getPropValue(pages.getPropId()));
	}

	@Test
	public void findBySearchNameAndProfileWithPaging() throws ChainError
	{
		entry("Dune", "Dune", "412");
		entry("Dune Messiah", "Dune Messiah", "256");
		entry("Emma", "Emma", "474");
		EntryFilter filter = new EntryFilter();
		filter.setProfileIds(Arrays.asList(book));
		filter.setSearchName("dune");
		// Sorting by the "PROP_" key of the pages property orders by its value: Dune Messiah (256)
		// comes before Dune (412).
		filter.setSort("PROP_" + pages.getPropId());
		filter.setPageSize(1);
		filter.setSelectPropIds(Arrays.asList(pages.getPropId()));
		List<EntryRow> found = service.findEntryTable(filter);
		// The search name matches case-insensitively, so "dune" finds two entries; the service
		// writes that total into the filter while paging returns only one row.
		assertEquals(2, filter.getMaxSize());
		assertEquals(1, found.size());
		assertEquals("Dune Messiah", found.get(0).getName());
		// Only the selected pages property is loaded into the rows, so title stays null.
		assertNull(found.get(0).getPropValue(title.getPropId()));

		EntryFilter keyWord = new EntryFilter();
		keyWord.setSearchKeyWord("EMM");
		assertEquals("Emma", service.findEntries(keyWord).get(0).getName());
		EntryFilter other = new EntryFilter();
		// A profile id one past the book matches nothing.
		other.setProfileId(book + 1);
		assertEquals(0, service.findEntries(other).size());
	}

	@Test
	public void viewFormatsThroughLayout() throws ChainError
	{
		EntryRow row = new EntryRow(new EntryKey(book, null));
		row.setPropValue(title.getPropId(), "Dune");
		row.setPropValue(price.getPropId(), "1234.5");
		EntryKey key = service.editEntry(row);
		Layout layout = new Layout();
		layout.setProfileId(book);
		layout.setDefaultLayout(true);
		for (PropRow prop : new PropRow[] { price, pages, title })
		{
			PropLayout placed = new PropLayout(prop.getPropId());
			// Each position is the list size before the add, so price, pages and title get 0, 1
			// and 2.
			placed.setPosY(layout.getPropLayouts().size());
			layout.getPropLayouts().add(placed);
		}
		service.editLayout(layout);

		EntryViewFilter filter = new EntryViewFilter(key);
		filter.setLocale(Locale.GERMAN);
		EntryView view = service.viewEntry(filter);
		assertEquals(layout.getLayoutId(), view.getLayout().getLayoutId());
		// Values follow the layout order; German formats 1234.5 as "1.234,5", and pages, which has
		// no value, shows as "".
		assertEquals(Arrays.asList("1.234,5", "", "Dune"), view.getValues().stream().map(EntryValue::getValue).collect(Collectors.toList()));
		// With stable off, properties without a value are dropped from the view, leaving Price and
		// Title.
		filter.setStable(false);
		assertEquals(Arrays.asList("Price", "Title"),
			service.viewEntry(filter).getValues().stream().map(v -> v.getPropLayout().getName()).collect(Collectors.toList()));

		entry("Emma", "Emma", null);
		EntryViewFilter all = new EntryViewFilter();
		all.setLocale(Locale.ENGLISH);
		List<EntryView> views = service.viewEntries(all);
		assertEquals(2, views.size());
		// A filter with no key views every entry; the first value of the first view is the price,
		// formatted in English.
		assertEquals("1,234.5", views.get(0).getValues().get(0).getValue());
	}

	@Test
	public void deleteEntriesWithValues() throws ChainError
	{
		EntryKey dune = entry("Dune", "Dune", "412");
		entry("Emma", "Emma", "474");
		assertEquals(1, service.deleteEntries(new EntryFilter(dune)));
		// A second delete of the same key removes nothing and returns 0, not an error.
		assertEquals(0, service.deleteEntries(new EntryFilter(dune)));
		try
		{
			load(dune);
			fail();
		}
		catch (ChainError e)
		{
			assertEquals(UniCatCode.ERR_NO_SUCH_ITEM, e.getCode());
		}
		assertEquals(1, service.findEntries(new EntryFilter()).size());
	}

	private void assertInvalid(String title, String pages, PropRow first) throws ChainError
	{
		try
		{
			entry("bad", title, pages);
			fail();
		}
		catch (ValidationError e)
		{
			// The message names only the first failing property, together with the entry's profile
			// and the request name.
			assertEquals("Invalid or missing value of property " + first.getPropId(), e.getMessage());
			assertEquals(book, e.getKey().getProfileId());
			assertEquals(UniCatCode.REQ_EDIT_ENTRY, e.getRequestName());
		}
	}

	@Test
	public void invalidValuesAreRejected() throws ChainError
	{
		assertInvalid("Dune", "many", pages);
		// A blank title fails because the title is required, even though "12" is a valid page
		// count.
		assertInvalid(" ", "12", title);
		// Neither rejected edit left an entry behind.
		assertEquals(0, service.findEntries(new EntryFilter()).size());
		try
		{
			// A profile id that does not exist fails with its own code before any value checks.
			service.editEntry(new EntryRow(new EntryKey(book + 1, null)));
			fail();
		}
		catch (ChainError e)
		{
			assertEquals(UniCatCode.ERR_NO_SUCH_PROFILE, e.getCode());
		}
	}
}
