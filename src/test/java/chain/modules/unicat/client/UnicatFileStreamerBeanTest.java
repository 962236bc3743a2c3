/*
 * Runs file uploads and downloads through UnicatFileStreamerBean against the test data source. It
 * uploads two images to one entry in reverse position order, then checks that both download calls
 * hand them back sorted by position. It also checks that an entry's image property takes the id
 * returned by the position 0 upload. It covers two refusals: uploading to a non-image property,
 * and uploading to an entry that does not exist. Finally it checks that deleting the entry leaves
 * nothing to download.
 */
package chain.modules.unicat.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import chain.error.ChainError;
import chain.error.ParameterError;
import chain.modules.unicat.kaps.EntryFilter;
import chain.modules.unicat.kaps.EntryKey;
import chain.modules.unicat.kaps.EntryRow;
import chain.modules.unicat.kaps.PropRow;
import chain.modules.unicat.kaps.PropType;
import chain.modules.unicat.service.ServiceTestBase;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class UnicatFileStreamerBeanTest extends ServiceTestBase
{
	private final List<String> received = new ArrayList<>();
	/**
	 * Each callback is flattened to "position:name:mime:content", so one list comparison checks
	 * order, metadata and bytes together.
	 */
	private final UnicatStreamHandler handler = (name, mime, input, position) -> received
		.add(position + ":" + name + ":" + mime + ":" + new String(input.readAllBytes(), StandardCharsets.UTF_8));

	private long upload(UnicatFileStreamer streamer, PropRow prop, EntryKey key, String name, int position) throws ChainError
	{
		// The payload embeds the file name, so each file's bytes can be told apart when they come
		// back.
		byte[] data = ("data of " + name).getBytes(StandardCharsets.UTF_8);
		return streamer.uploadData(prop.getPropId(), key, data.length, new ByteArrayInputStream(data), name, "image/png", position);
	}

	@Test
	public void filesRoundTripInPositionOrder() throws ChainError
	{
		Long book = profile("en", "Book").getProfileId();
		PropRow cover = prop(book, 0, PropType.IMAGE, "Cover");
		PropRow title = prop(book, 1, PropType.STRING, "Title");
		EntryKey key = service.editEntry(new EntryRow(new EntryKey(book, null)));
		UnicatFileStreamer streamer = new UnicatFileStreamerBean(dataSource);

		// Position 1 is uploaded before position 0, so the later assertions show sorting by
		// position rather than by upload order.
		upload(streamer, cover, key, "back.png", 1);
		long front = upload(streamer, cover, key, "front.png", 0);
		// After the upload at position 0, the entry's value for the cover property is the id that
		// this upload returned.
		assertEquals(front, service.loadEntry(new EntryFilter(key)).getPropValue(cover.getPropId()));
		streamer.downloadData(key, cover.getPropId(), PropType.IMAGE, handler);
		streamer.downloadLogo(key, cover.getPropId(), handler);
		List<String> expected = Arrays.asList("0:front.png:image/png:data of front.png", "1:back.png:image/png:data of back.png");
		List<String> twice = new ArrayList<>(expected);
		twice.addAll(expected);
		assertEquals(twice, received);

		try
		{
			// Title is a STRING property, so the streamer rejects any upload to it with a
			// ParameterError.
			upload(streamer, title, key, "title.png", 0);
			fail();
		}
		catch (ParameterError e)
		{
			assertEquals("prop " + title.getPropId() + " takes no upload", e.getMessage());
		}
		try
		{
			// An entry id one past the one just created does not exist, and the error names it as
			// profile-entry.
			upload(streamer, cover, new EntryKey(book, key.getEntryId() + 1), "lost.png", 0);
			fail();
		}
		catch (ParameterError e)
		{
			assertEquals("no such entry: " + book + "-" + (key.getEntryId() + 1), e.getMessage());
		}

		service.deleteEntries(new EntryFilter(key));
		received.clear();
		// Once the entry is deleted, the handler is never called.
		streamer.downloadLogo(key, cover.getPropId(), handler);
		assertEquals(0, received.size());
	}
}
