/*
 * Drives UnicatServiceBean through profiles and props on the fresh database that ServiceTestBase
 * builds before each test. It checks texts per language, ordering by position, paging with full
 * counts, and deleting a prop from one profile or from all. It also checks type infos and the
 * error codes for unknown ids and for database failures. Each test creates its own data through
 * the base helpers, so no test depends on another's rows.
 */
package chain.modules.unicat.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import chain.data.IN8InfoKapsel;
import chain.error.ChainError;
import chain.modules.unicat.UniCatCode;
import chain.modules.unicat.kaps.Profile;
import chain.modules.unicat.kaps.ProfileFilter;
import chain.modules.unicat.kaps.PropFilter;
import chain.modules.unicat.kaps.PropKapsel;
import chain.modules.unicat.kaps.PropRow;
import chain.modules.unicat.kaps.PropType;

import inc.chaos.data.table.FilteredList;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class ProfilePropTest extends ServiceTestBase
{
	/**
	 * The language may be null; the tests use that to load a profile without naming any language.
	 */
	private static ProfileFilter byId(Long id, String lang)
	{
		ProfileFilter filter = new ProfileFilter(id);
		filter.setLang(lang);
		return filter;
	}

	@Test
	public void profileKeepsOneInfoPerLanguage() throws ChainError
	{
		// The object saved here keeps the id that editProfile returned, so the edit below with
		// lang de adds a German text to the same profile instead of creating a second one.
		Profile book = profile("en", "Book");
		book.setLang("de");
		book.setName("Buch");
		book.setUserId(7L);
		service.editProfile(book);

		assertEquals("Buch", service.loadProfile(byId(book.getProfileId(), "de")).getName());
		Profile en = service.loadProfile(byId(book.getProfileId(), "en"));
		assertEquals("Book", en.getName());
		// The owner was set while saving the de text, yet it is read back through the en load, so
		// it belongs to the profile and not to one language.
		assertEquals(Long.valueOf(7), en.getOwner().getUserId());
		// No sysName was ever set, and the test expects the profile id as text, e.g. id 1 gives
		// "1".
		assertEquals(String.valueOf(book.getProfileId()), en.getSysName());
		// With no language, and with fr, which has no text, the test expects the en text.
		assertEquals("Book", service.loadProfile(byId(book.getProfileId(), null)).getName());
		assertEquals("Book", service.loadProfile(byId(book.getProfileId(), "fr")).getName());
	}

	@Test
	public void propsComeInPositionOrder() throws ChainError
	{
		Long book = profile("en", "Book").getProfileId();
		// Pages is saved first at position 2 and Title second at position 1, so the expected order
		// Title, Pages can only come from position, not from insertion.
		PropRow pages = prop(book, 2, PropType.NUMBER, "Pages");
		PropRow title = prop(book, 1, PropType.STRING, "Title");
		title.setFormat("%s");
		title.setSufix(" ");
		// editProp returns the saved row, and the format survives the save.
		assertEquals("%s", service.editProp(title).getFormat());

		PropFilter filter = new PropFilter("en");
		filter.setProfileId(book);
		List<PropRow> props = service.findProps(filter);
		assertEquals(Arrays.asList("Title", "Pages"), props.stream().map(PropRow::getName).collect(Collectors.toList()));
		assertEquals(PropType.NUMBER, props.get(1).getType());
		// The one-space suffix comes back null, so blank text is stored as no text.
		assertEquals(null, props.get(0).getSufix());
		assertEquals(Arrays.asList("Title", "Pages"),
			service.loadProfile(byId(book, "en")).getProps().stream().map(PropRow::getName).collect(Collectors.toList()));

		// Moving Pages to 0, below Title's 1, puts it first in the next find.
		pages.setPosition(0);
		assertEquals(0, service.editProp(pages).getPosition());
		assertEquals("Pages", service.findProps(filter).get(0).getName());
	}

	@Test
	public void tablesPageAndCount() throws ChainError
	{
		for (String name : new String[] { "B", "C", "A", "D" })
			profile("en", name);
		// firstResult 1, pageSize 2, sorted by name descending: D, C, B, A, skip one and take two
		// gives C, B, while maxSize still counts all 4 matches.
		ProfileFilter filter = new ProfileFilter(1, 2, "name", "desc", "en");
		FilteredList<Profile, ProfileFilter> table = service.findProfileTable(filter);
		assertEquals(Arrays.asList("C", "B"), table.stream().map(Profile::getName).collect(Collectors.toList()));
		assertEquals(4, table.getFilter().getMaxSize());

		Long book = profile("en", "Book").getProfileId();
		prop(book, 0, PropType.NUMBER, "Pages");
		// A prop without a profile still counts in the unfiltered prop list below, which expects
		// 2.
		prop(null, 0, PropType.STRING, "Loose");
		// Page size 0 returns every matching row, so the single NUMBER prop is counted.
		PropFilter numbers = new PropFilter(0, 0, null, null);
		numbers.setTypeId((long) PropType.NUMBER.getTypeId());
		assertEquals(1, service.findPropTable(numbers).size());
		assertEquals(2, service.findPropList(new PropFilter()).size());
		ProfileFilter withNumbers = new ProfileFilter();
		// Only profiles holding a prop of the given type match: of A, B, C, D and Book, only Book
		// does.
		withNumbers.setPropTypeID((long) PropType.NUMBER.getTypeId());
		assertEquals(Arrays.asList("Book"), service.findProfiles(withNumbers).stream().map(Profile::getName).collect(Collectors.toList()));
	}

	@Test
	public void deleteFromProfileOrEverywhere() throws ChainError
	{
		Long book = profile("en", "Book").getProfileId();
		Long film = profile("en", "Film").getProfileId();
		PropRow title = prop(book, 0, PropType.STRING, "Title");
		// Saving with the film id links the prop to film as well; the delete below shows that the
		// book link remains.
		title.setProfileId(film);
		service.editProp(title);

		// A filter with both a prop id and a profile id removes only the link to that profile and
		// reports 1, leaving film's link in place.
		PropFilter fromBook = new PropFilter(title.getPropId());
		fromBook.setProfileId(book);
		assertEquals(1, service.deleteProp(fromBook));
		assertEquals(0, service.findProps(fromBook).size());
		ProfileFilter inFilm = new ProfileFilter(film);
		assertEquals(1, service.loadProfile(inFilm).getProps().size());

		// Without a profile id the prop goes everywhere; a second call finds nothing and returns
		// 0.
		assertEquals(1, service.deleteProp(new PropFilter(title.getPropId())));
		assertEquals(0, service.deleteProp(new PropFilter(title.getPropId())));
		assertEquals(0, service.loadProfile(inFilm).getProps().size());

		// Deleting a profile twice gives 1, then 0; of Book and Film, only Book remains.
		assertEquals(1, service.deleteProfile(inFilm));
		assertEquals(0, service.deleteProfile(inFilm));
		assertEquals(1, service.findProfiles(new ProfileFilter()).size());
	}

	@Test
	public void typeInfosNameEachType() throws ChainError
	{
		List<IN8InfoKapsel> infos = service.findPropTypeInfos(new PropFilter("en"));
		// One info for each PropType value.
		assertEquals(PropType.values().length, infos.size());
		PropFilter filter = new PropFilter();
		// Filtering on type id 3 returns just that type's info, with the type id as its info id.
		filter.setTypeId(3L);
		IN8InfoKapsel number = service.findPropTypeInfos(filter).get(0);
		assertEquals(Long.valueOf(3), number.getInfoId());
		assertEquals("Number", number.getName());
	}

	@Test
	public void unknownIdsAreNotFound() throws ChainError
	{
		try
		{
			service.loadProfile(byId(99L, null));
			fail();
		}
		catch (ChainError e)
		{
			assertEquals(UniCatCode.ERR_NO_SUCH_PROFILE, e.getCode());
		}
		try
		{
			service.loadProp(new PropFilter(99L));
			fail();
		}
		catch (ChainError e)
		{
			assertEquals(UniCatCode.ERR_NO_SUCH_ATRIB, e.getCode());
		}
		// editProfile does not create a profile whose given id the database lacks; it rejects it.
		Profile lost = new Profile();
		lost.setProfileId(99L);
		try
		{
			service.editProfile(lost);
			fail();
		}
		catch (ChainError e)
		{
			assertEquals(UniCatCode.ERR_NO_SUCH_PROFILE, e.getCode());
		}
	}

	@Test
	public void dataErrorsBecomeChainErrors() throws Exception
	{
		// The table is dropped through a separate connection on the same data source;
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after that connection closes.
		try (java.sql.Connection con = dataSource.getConnection())
		{
			con.createStatement().execute("DROP TABLE unicat_profile");
		}
		try
		{
			service.findProfiles(new ProfileFilter());
			fail();
		}
		catch (ChainError e)
		{
			// The SQL failure reaches the caller as a ChainError carrying ERR_HIBERNATE rather
			// than as an unchecked exception.
			assertEquals(UniCatCode.ERR_HIBERNATE, e.getCode());
		}
	}
}
