/*
 * Publishes the catalogue module as a SOAP endpoint. Each profile, property, entry-view and layout
 * operation hands its filter or row to the UnicatService given at construction and returns that
 * service's answer unchanged. Three operations never touch the service: ping echoes its argument,
 * and the aspect and request name lists come from the constants of UnicatReq. findEntryTable is
 * the one operation that reshapes a result: it packs the rows and their filter into a transfer
 * object.
 */
package chain.modules.unicat.ws;

import chain.data.IN8InfoKapsel;
import chain.error.ChainError;
import chain.modules.unicat.UnicatReq;
import chain.modules.unicat.data.EntryView;
import chain.modules.unicat.kaps.EntryFilter;
import chain.modules.unicat.kaps.EntryRow;
import chain.modules.unicat.kaps.Layout;
import chain.modules.unicat.kaps.LayoutFilter;
import chain.modules.unicat.kaps.LayoutKapsel;
import chain.modules.unicat.kaps.LayoutRow;
import chain.modules.unicat.kaps.Profile;
import chain.modules.unicat.kaps.ProfileFilter;
import chain.modules.unicat.kaps.PropFilter;
import chain.modules.unicat.kaps.PropKapsel;
import chain.modules.unicat.kaps.PropLayout;
import chain.modules.unicat.kaps.PropRow;
import chain.modules.unicat.para.EntryViewFilter;
import chain.modules.unicat.service.UnicatService;

import inc.chaos.data.table.FilteredList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.jws.WebService;

/**
 * SOAP endpoint of the module; delegates to a UnicatService.
 */
@WebService(endpointInterface = "chain.modules.unicat.ws.UnicatWebService", serviceName = UnicatWebService.WS_SERVICE,
	portName = UnicatWebService.WS_PORT, targetNamespace = UnicatWebService.WS_NS)
public class UnicatWebServiceBean implements UnicatWebService
{
	/**
	 * The only collaborator, fixed once in the constructor; the bean holds no other state, so
	 * concurrent calls share nothing here beyond this service.
	 */
	private final UnicatService service;

	public UnicatWebServiceBean(UnicatService service)
	{
		this.service = service;
	}

	/**
	 * Returns the argument unchanged without calling the service, so a client learns only that the
	 * endpoint answers.
	 */
	public long ping(long millis)
	{
		return millis;
	}

	public List<String> findAspectNames() throws ChainError
	{
		// Arrays.asList gives a fixed-size view backed by the constant array, so callers cannot
		// add or remove names.
		return Arrays.asList(UnicatReq.ASPECT_NAMES);
	}

	public List<String> findRequestNames() throws ChainError
	{
		List<String> names = new ArrayList<>();
		try
		{
			// getFields yields every public field, inherited ones included, in no guaranteed
			// order. Each field whose name starts with REQ_ is read as a static value (null
			// target) and cast to String.
			for (Field field : UnicatReq.class.getFields())
				if (field.getName().startsWith("REQ_"))
					names.add((String) field.get(null));
		}
		catch (IllegalAccessException e)
		{
			// Only the message text of the reflective failure is carried into the ChainError.
			throw new ChainError(e.getMessage());
		}
		return names;
	}

	public Profile loadProfile(ProfileFilter filter) throws ChainError
	{
		return service.loadProfile(filter);
	}

	public List<Profile> findProfiles(ProfileFilter filter) throws ChainError
	{
		return service.findProfiles(filter);
	}

	public List<Profile> findProfileList(ProfileFilter filter) throws ChainError
	{
		return service.findProfileList(filter);
	}

	public int deleteProfile(ProfileFilter filter) throws ChainError
	{
		return service.deleteProfile(filter);
	}

	public List<PropRow> findProps(PropFilter filter) throws ChainError
	{
		return service.findProps(filter);
	}

	public List<PropKapsel> findPropList(PropFilter filter) throws ChainError
	{
		return service.findPropList(filter);
	}

	public PropRow loadProp(PropFilter filter) throws ChainError
	{
		return service.loadProp(filter);
	}

	public List<IN8InfoKapsel> findPropTypeInfos(PropFilter filter) throws ChainError
	{
		return service.findPropTypeInfos(filter);
	}

	public PropRow editProp(PropRow prop) throws ChainError
	{
		return service.editProp(prop);
	}

	public int deleteProp(PropFilter filter) throws ChainError
	{
		return service.deleteProp(filter);
	}

	public EntryView viewEntry(EntryViewFilter filter) throws ChainError
	{
		return service.viewEntry(filter);
	}

	public EntryTableDto findEntryTable(EntryFilter filter) throws ChainError
	{
		// The service fills paging results into the filter it returns with the rows, such as the
		// total match count that EntryTest reads through getMaxSize.
		FilteredList<EntryRow, EntryFilter> table = service.findEntryTable(filter);
		// The filter travels back beside the rows so a SOAP client receives those paging results
		// as well as the page itself.
		return new EntryTableDto(table.getFilter(), table);
	}

	public List<EntryView> viewEntries(EntryViewFilter filter) throws ChainError
	{
		return service.viewEntries(filter);
	}

	public List<LayoutKapsel> findLayoutList(LayoutFilter filter) throws ChainError
	{
		return service.findLayoutList(filter);
	}

	public List<LayoutRow> findLayouts(LayoutFilter filter) throws ChainError
	{
		return service.findLayouts(filter);
	}

	public List<PropLayout> findPropLayouts(LayoutFilter filter) throws ChainError
	{
		return service.findPropLayouts(filter);
	}

	public Layout loadLayout(LayoutFilter filter) throws ChainError
	{
		return service.loadLayout(filter);
	}
}
