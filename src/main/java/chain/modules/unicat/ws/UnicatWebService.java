/*
 * SOAP contract for the catalogue module that exposes a subset of the profile, property, entry and
 * layout operations of UnicatService over a document-style binding. Each operation uses its method
 * name as both the operation name and the SOAP action. Each result element takes a singular name,
 * so a list result comes out as repeated elements of that name. Besides the lookups, the only
 * writes offered are editProp, deleteProp and deleteProfile. The entry table travels as an
 * EntryTableDto instead of the FilteredList that the service aspect returns.
 */
package chain.modules.unicat.ws;

import chain.data.IN8InfoKapsel;
import chain.error.ChainError;
import chain.mod.ModAspect;
import chain.modules.unicat.data.EntryView;
import chain.modules.unicat.kaps.EntryFilter;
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

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * The namespace comes from WS_NS, so changing that constant moves every operation to the new
 * namespace.
 */
@WebService(targetNamespace = UnicatWebService.WS_NS)
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT)
public interface UnicatWebService
extends ModAspect
{
	/**
	 * Global JNDI name of the web service.
	 */
	public static final String JNDI = "java:global/chain/modules/unicat/UnicatWebService";

	public static final String WS_NAME = "UnicatWebService";
	public static final String WS_NS = "http://www.chain-vendor.example/chain/modules/unicat";
	public static final String WS_PORT = "UnicatWebPort";
	/**
	 * The service name is the same string as WS_NAME.
	 */
	public static final String WS_SERVICE = WS_NAME;

	/**
	 * Security settings for the endpoint kept as constants; this interface itself reads none of
	 * them.
	 */
	public static final String WS_REALM = "ChainRealm";
	public static final String WS_CONTEXT_AUTH = "BASIC";
	public static final String WS_TRANSPORT = "NONE";
	public static final boolean WS_SECURE_WSDL = false;

	/**
	 * Both the parameter and the result element are named millis.
	 */
	@WebMethod(operationName="ping", action="ping")
	@WebResult(name="millis")
	public long ping(@WebParam(name="millis") long millis);

	/**
	 * Each name in these two lists is returned as one repeated aspect or request element.
	 */
	@WebMethod(operationName="findAspectNames", action="findAspectNames")
	@WebResult(name="aspect")
	public List<String> findAspectNames() throws ChainError;

	@WebMethod(operationName="findRequestNames", action="findRequestNames")
	@WebResult(name="request")
	public List<String> findRequestNames() throws ChainError;
	
	/**
	 * Every profile operation takes a ProfileFilter under the parameter name filter, and no
	 * profile edit is offered here.
	 */
	@WebMethod(operationName="loadProfile", action="loadProfile")
	@WebResult(name="profile")
	public Profile loadProfile(@WebParam(name="filter") ProfileFilter filter) throws ChainError;
	
	@WebMethod(operationName="findProfiles", action="findProfiles")
	@WebResult(name="profile")
	public List<Profile> findProfiles(@WebParam(name="filter") ProfileFilter filter) throws ChainError;

	@WebMethod(operationName="findProfileList", action="findProfileList")
	@WebResult(name="profile")
	public List<Profile> findProfileList(@WebParam(name="filter") ProfileFilter filter) throws ChainError;

	@WebMethod(operationName="deleteProfile", action="deleteProfile")
	@WebResult(name="count")
	public int deleteProfile(@WebParam(name="filter") ProfileFilter filter) throws ChainError;

	/**
	 * Property operations; editProp is the only edit this interface exposes, and it takes the row
	 * under the parameter name prop.
	 */
	@WebMethod(operationName="findProps", action="findProps")
	@WebResult(name="prop")
	public List<PropRow> findProps(@WebParam(name="filter")  PropFilter filter) throws ChainError;

	@WebMethod(operationName="findPropList", action="findPropList")
	@WebResult(name="prop")
	public List<PropKapsel> findPropList(@WebParam(name="filter")  PropFilter filter) throws ChainError;
	
	@WebMethod(operationName="loadProp", action="loadProp")
	@WebResult(name="prop")
	public PropRow loadProp(@WebParam(name="filter") PropFilter filter) throws ChainError;

	@WebMethod(operationName="findPropTypeInfos", action="findPropTypeInfos")
	@WebResult(name="info")
	public List<IN8InfoKapsel> findPropTypeInfos(@WebParam(name="filter") PropFilter filter) throws ChainError;

	@WebMethod(operationName="editProp", action="editProp")
	@WebResult(name="prop")
	public PropRow editProp(@WebParam(name="prop") PropRow prop) throws ChainError;

	@WebMethod(operationName="deleteProp", action="deleteProp")
	@WebResult(name="count")
	public int deleteProp(@WebParam(name="filter") PropFilter filter) throws ChainError;
	
	/**
	 * Entry views take an EntryViewFilter, while the entry table takes a plain EntryFilter.
	 */
	@WebMethod(operationName="viewEntry", action="viewEntry")
	@WebResult(name="entry")
	public EntryView viewEntry(@WebParam(name="filter") EntryViewFilter filter) throws ChainError;

	/**
	 * Returns the filter together with the selected rows in one EntryTableDto.
	 */
	@WebMethod(operationName="findEntryTable", action="findEntryTable")
	@WebResult(name="entry")
	public EntryTableDto findEntryTable(@WebParam(name="filter") EntryFilter filter) throws ChainError;

	@WebMethod(operationName="viewEntries", action="viewEntries")
	@WebResult(name="entry")
	public List<EntryView> viewEntries(@WebParam(name="filter") EntryViewFilter filter) throws ChainError;

	/**
	 * Layout operations here are read-only: none edits or deletes a layout.
	 */
	@WebMethod(operationName="findLayoutList", action="findLayoutList")
	@WebResult(name="layout")
	public List<LayoutKapsel> findLayoutList(@WebParam(name = "filter") LayoutFilter filter) throws ChainError;

	@WebMethod(operationName="findLayouts", action="findLayouts")
	@WebResult(name="layout")
	public List<LayoutRow> findLayouts(@WebParam(name = "filter") LayoutFilter filter) throws ChainError;

	@WebMethod(operationName="findPropLayouts", action="findPropLayouts")
	@WebResult(name="layout")
	public List<PropLayout> findPropLayouts(@WebParam(name = "filter") LayoutFilter filter) throws ChainError;
	
	/**
	 * Loads a single Layout; the service's loadLayoutList is not exposed here.
	 */
	@WebMethod(operationName="loadLayout", action="loadLayout")
	@WebResult(name="layout")
	public Layout loadLayout(@WebParam(name = "filter") LayoutFilter filter) throws ChainError;

}
