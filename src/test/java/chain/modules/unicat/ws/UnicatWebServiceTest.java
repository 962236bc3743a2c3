/*
 * Publishes UnicatWebServiceBean with JAX-WS on a free local port, wrapping the service that
 * ServiceTestBase creates, and builds a client proxy from the published WSDL. Tests mostly create
 * data through service directly and read or change it through client, so each call must survive
 * marshalling both ways. The endpoint is stopped after every test, and the next test publishes a
 * new one on a new port.
 */
package chain.modules.unicat.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import chain.error.ChainError;
import chain.modules.unicat.UniCatCode;
import chain.modules.unicat.data.EntryView;
import chain.modules.unicat.kaps.EntryFilter;
import chain.modules.unicat.kaps.EntryKey;
import chain.modules.unicat.kaps.EntryRow;
import chain.modules.unicat.kaps.Layout;
import chain.modules.unicat.kaps.LayoutFilter;
import chain.modules.unicat.kaps.Profile;
import chain.modules.unicat.kaps.ProfileFilter;
import chain.modules.unicat.kaps.PropFilter;
import chain.modules.unicat.kaps.PropLayout;
import chain.modules.unicat.kaps.PropRow;
import chain.modules.unicat.kaps.PropType;
import chain.modules.unicat.para.EntryViewFilter;
import chain.modules.unicat.service.ServiceTestBase;

import java.net.ServerSocket;
import java.net.URL;
import java.util.Arrays;

import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Service;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class UnicatWebServiceTest extends ServiceTestBase
{
	private Endpoint endpoint;
	private UnicatWebService client;

	@Before
	public void publish() throws Exception
	{
		int port;
		// A socket bound to port 0 gets a free port from the system; it is closed before publish
		// so the endpoint can bind that port.
		try (ServerSocket socket = new ServerSocket(0))
		{
			port = socket.getLocalPort();
		}
		String address = "http://localhost:" + port + "/unicat";
		endpoint = Endpoint.publish(address, new UnicatWebServiceBean(service));
		// The QName must match the namespace and service name the published WSDL declares, or
		// getPort cannot find the port.
		client = Service.create(new URL(address + "?wsdl"), new QName(UnicatWebService.WS_NS, UnicatWebService.WS_SERVICE))
			.getPort(UnicatWebService.class);
	}

	@After
	public void stop()
	{
		// Stopping frees the port and the HTTP server before the next test publishes again.
		endpoint.stop();
	}

	@Test
	public void callsReachTheService() throws ChainError
	{
		assertEquals(42L, client.ping(42L));
		assertEquals(Arrays.asList(UniCatCode.ASPECT_NAMES), client.findAspectNames());
		assertTrue(client.findRequestNames().contains(UniCatCode.REQ_LOAD_PROFILE));

		// The profile and prop go in through service directly; only the load goes through the web
		// service.
		Long book = profile("en", "Book").getProfileId();
		PropRow title = prop(book, 0, PropType.STRING, "Title");
		ProfileFilter filter = new ProfileFilter(book);
		Profile loaded = client.loadProfile(filter);
		assertEquals("Book", loaded.getName());
		assertEquals("Title", loaded.getProps().get(0).getName());
	}

	@Test
	public void unknownProfileIsAFault()
	{
		try
		{
			client.loadProfile(new ProfileFilter(99L));
			fail();
		}
		catch (ChainError e)
		{
			// The client sees a ChainError, and the message text of the unknown-profile error is
			// kept across the fault.
			assertEquals("no such profile: 99", e.getMessage());
		}
	}

	@Test
	public void everyTypeMarshals() throws ChainError
	{
		Long book = profile("en", "Book").getProfileId();
		PropRow pages = prop(book, 0, PropType.NUMBER, "Pages");
		// Editing with lang de through the client changes only the German text: the reply shows
		// Seiten, while the en find below still shows Pages.
		pages.setName("Seiten");
		pages.setLang("de");
		assertEquals("Seiten", client.editProp(pages).getName());
		PropFilter props = new PropFilter("en");
		props.setProfileId(book);
		assertEquals("Pages", client.findProps(props).get(0).getName());
		assertEquals(1, client.findPropList(props).size());
		assertEquals(PropType.NUMBER, client.loadProp(new PropFilter(pages.getPropId())).getType());
		assertEquals(PropType.values().length, client.findPropTypeInfos(props).size());

		Layout layout = new Layout();
		layout.setProfileId(book);
		layout.setName("Card");
		layout.setDefaultLayout(true);
		layout.getPropLayouts().add(new PropLayout(pages.getPropId()));
		// The layout is saved through service directly, and editLayout returns the new layout id
		// used in the filters below.
		Long layoutId = service.editLayout(layout);
		assertEquals("Pages", client.loadLayout(new LayoutFilter(layoutId)).getPropLayouts().get(0).getName());
		assertEquals("Card", client.findLayouts(new LayoutFilter()).get(0).getName());
		assertEquals("Card", client.findLayoutList(new LayoutFilter()).get(0).getName());
		assertEquals(1, client.findPropLayouts(new LayoutFilter(layoutId)).size());

		EntryRow row = new EntryRow(new EntryKey(book, null));
		// The sysName value is what the table row later reports as its name.
		row.put("sysName", "dune");
		// The value is keyed by prop id; it comes back as a Long in the table and as the text
		// "412" in the view.
		row.setPropValue(pages.getPropId(), 412L);
		EntryKey key = service.editEntry(row);
		EntryTableDto table = client.findEntryTable(new EntryFilter());
		assertEquals(1, table.getFilter().getMaxSize());
		assertEquals("dune", table.getRows().get(0).getName());
		assertEquals(412L, table.getRows().get(0).getPropValue(pages.getPropId()));
		EntryView view = client.viewEntry(new EntryViewFilter(key));
		assertEquals("412", view.getValues().get(0).getValue());
		// The only layout of the profile, marked default, is the one the view uses.
		assertEquals(layoutId, view.getLayout().getLayoutId());
		assertEquals(1, client.viewEntries(new EntryViewFilter()).size());
		// The filter now holds both the profile id and the prop id, so one prop link is deleted.
		props.setPropId(pages.getPropId());
		assertEquals(1, client.deleteProp(props));
		assertEquals(1, client.deleteProfile(new ProfileFilter(book)));
	}
}
