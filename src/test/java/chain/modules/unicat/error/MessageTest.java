/*
 * Checks the texts produced by the module's error classes and by its message lookup, including a
 * key that has no text.
 */
package chain.modules.unicat.error;

import static org.junit.Assert.assertEquals;

import chain.modules.unicat.UniCatCode;
import chain.modules.unicat.kaps.EntryKey;

import java.util.Arrays;

import org.junit.Test;

public class MessageTest
{
	@Test
	public void errorsReadAsTexts()
	{
		assertEquals("The bid is too low: at least 12.5 is needed.", new CreateBidError(12.5).getMessage());
		// A long argument picks the owner-cannot-bid text, where the double argument gave the
		// minimum-bid text.
		assertEquals("The owner (4711) of an auction cannot bid on it.", new CreateBidError(4711L).getMessage());
		ValidationError invalid = new ValidationError(UniCatCode.REQ_EDIT_ENTRY, Arrays.asList(7L, 9L), new EntryKey(1L, 2L));
		// Only the first property id in the list, 7, appears in the message.
		assertEquals("Invalid or missing value of property 7", invalid.getMessage());
	}

	@Test
	public void lookUpByKey()
	{
		assertEquals("The entry was deleted.", new MsgLookUpUnicat(MsgLookUpUnicat.MSG_ENTRY_DELETED).getMessage());
		// A key with no text comes back as the key itself.
		assertEquals("msg_unknown", new MsgLookUpUnicat("msg_unknown", 1).getMessage());
	}
}
