/*
 * Unit tests for the data capsules, with no database involved. The XML writers of category trees
 * and profiles are checked as exact strings, including entity escaping and the bare output of an
 * empty profile. PropUtils parsing and formatting are checked per property type and per locale.
 * The remaining tests cover the "profile-entry" form of EntryKey, how EntryView.clone treats its
 * layout, BidKapsel's toString, and which stored time field the last-update id is read from.
 */
package chain.modules.unicat.kaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import chain.modules.unicat.data.EntryView;

import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

public class KapselTest
{
	private static CatTreeKapsel tree(long id, String name, CatTreeKapsel... subs)
	{
		// Every node gets user 5, group 6 and zero timestamps, which is why the expected XML shows
		// epoch dates for creation and lastChange.
		CategoryKapsel cat = new CategoryKapsel(id, 5, 6, 0, 0);
		cat.setName(name);
		cat.setLang("en");
		return new CatTreeKapsel(cat, Arrays.asList(subs));
	}

	@Test
	public void catTreeNestsSubcategories()
	{
		// The subtree is written inside the parent's element, and the & in the name is written as
		// &amp;.
		String xml = tree(1, "Books", tree(2, "Crime & Thriller")).toXML();
		assertEquals("<category catID=\"1\" parent=\"0\" userId=\"5\" groupid=\"6\">"
			+ "<creation millis=\"0\">1970-01-01T00:00:00Z</creation><lastChange millis=\"0\">1970-01-01T00:00:00Z</lastChange>"
			+ "<info lang=\"en\"><info-name>Books</info-name></info>"
			+ "<category catID=\"2\" parent=\"0\" userId=\"5\" groupid=\"6\">"
			+ "<creation millis=\"0\">1970-01-01T00:00:00Z</creation><lastChange millis=\"0\">1970-01-01T00:00:00Z</lastChange>"
			+ "<info lang=\"en\"><info-name>Crime &amp; Thriller</info-name></info>"
			+ "</category></category>", xml);
	}

	@Test
	public void profileWritesItsInfo()
	{
		ProfileInfoKapsel info = new ProfileInfoKapsel(4L, 3L, "de", "Buch", "B", "<b>");
		assertEquals("<profile profileID=\"3\" userId=\"7\" groupid=\"8\" status=\"1\">"
			+ "<info infoID=\"4\" lang=\"de\"><info-name>Buch</info-name><info-short>B</info-short>"
			+ "<info-desc>&lt;b&gt;</info-desc></info></profile>",
			new ProfileKapsel(3, 7, 8, (byte) 1, info).toXML());
		// A profile built from its id alone has no info element and prints zero for user, group
		// and status.
		assertEquals("<profile profileID=\"3\" userId=\"0\" groupid=\"0\" status=\"0\"></profile>", new ProfileKapsel(3).toXML());
	}

	private static PropKapsel prop(PropType type, String format)
	{
		PropKapsel prop = new PropKapsel();
		prop.setType(type);
		prop.setFormat(format);
		return prop;
	}

	@Test
	public void parsesAndFormatsPerLocale() throws Exception
	{
		PropKapsel number = prop(PropType.NUMBER, null);
		// In German the dot is the grouping separator, so "1.234" parses as the number 1234.
		assertEquals(1234L, PropUtils.parseEntryValue("1.234", number, Locale.GERMAN));
		// NUMBER keeps only the integer part: "12.7" becomes 12.
		assertEquals(12L, PropUtils.parseEntryValue("12.7", number, Locale.ENGLISH));
		assertEquals("1.234", PropUtils.formatValue(number, 1234L, Locale.GERMAN));
		assertEquals("1,234", PropUtils.formatValue(number, "1234", Locale.ENGLISH));

		PropKapsel digit = prop(PropType.DIGIT, "0.00");
		assertEquals(2.5, PropUtils.parseEntryValue("2,5", digit, Locale.GERMAN));
		assertEquals("2,50", PropUtils.formatValue(digit, 2.5, Locale.GERMAN));
		// The locale may be given as a language code string; "en" formats 2.5 with a dot.
		assertEquals("2.50", PropUtils.formatValue(digit, 2.5, "en"));

		TimeZone zone = TimeZone.getDefault();
		// Time values depend on the default zone. It is forced to UTC and restored in finally, so
		// 86400000 ms is exactly one day after the epoch, 2 January 1970.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		try
		{
			PropKapsel time = prop(PropType.TIME, "dd. MMMM yyyy");
			assertEquals(86400000L, PropUtils.parseEntryValue("02. Januar 1970", time, Locale.GERMAN));
			assertEquals("02. January 1970", PropUtils.formatValue(time, 86400000L, Locale.ENGLISH));
		}
		finally
		{
			TimeZone.setDefault(zone);
		}

		PropKapsel bool = prop(PropType.BOOL, null);
		// BOOL parsing ignores case and treats only the "on" form as true here; "yes" parses as
		// false.
		assertEquals(Boolean.TRUE, PropUtils.parseEntryValue("ON", bool, null));
		assertEquals(Boolean.FALSE, PropUtils.parseEntryValue("yes", bool, null));
		// Blank input parses to null rather than failing, and a null value formats as an empty
		// string.
		assertNull(PropUtils.parseEntryValue(" ", number, null));
		assertEquals("", PropUtils.formatValue(number, null, Locale.ENGLISH));
	}

	@Test(expected = java.text.ParseException.class)
	public void badNumberDoesNotParse() throws Exception
	{
		PropUtils.parseEntryValue("abc", prop(PropType.NUMBER, null), Locale.ENGLISH);
	}

	@Test
	public void entryKeyIsProfileDashEntry()
	{
		// The code is split at the dash into profile id 3 and entry id 17, and getCode joins them
		// back the same way.
		EntryKey key = new EntryKey("3-17");
		assertEquals(Long.valueOf(3), key.getProfileId());
		assertEquals(Long.valueOf(17), key.getEntryId());
		assertEquals("3-17", key.getCode());
		assertEquals("null-5", new EntryKey(null, 5L).toString());
		// A blank code leaves the entry id null.
		assertNull(new EntryKey(" ").getEntryId());
	}

	@Test
	public void copiesAndPrintsKeepTheirFields()
	{
		EntryView view = new EntryView(new EntryKey(3L, 17L));
		LayoutKapsel layout = new LayoutKapsel(5L);
		view.setLayout(layout);
		// The clone shares the same layout instance rather than copying it.
		assertSame(layout, view.clone().getLayout());

		assertEquals("BidKapsel{auctionID=0,bidID=0,userID=0,groupID=0,status=0,creation=0,amount=0.0}", new BidKapsel().toString());

		EntryKapsel entry = new EntryKapsel();
		entry.getPropMap().put("CREATION", 100L);
		entry.getPropMap().put("LAST_UPDATE", 200L);
		// The last-update id is read from the LAST_UPDATE key (200), not from CREATION (100).
		assertEquals(200L, entry.getLastUpdateID());
	}
}
