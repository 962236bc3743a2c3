/*
 * Implements the catalogue service over JDBC: profiles, props, layouts and entries, with
 * per-language info rows, in tables created from a bundled SQL script when the bean is built.
 * Every public method hands its work to run, which opens one connection and transaction per call,
 * commits on success and rolls back on failure. Reads build their SQL and parameter list through
 * where, fetch rows as label-keyed maps with query, sort and cut them in memory with page, and
 * turn them into beans with fill, which sets each bean property from the map entry of the same
 * name. Entry values live in unicat_value as a number, a decimal or a text. Uploaded files live in
 * per-type upload tables that the delete paths clear together with their owners.
 */
package chain.modules.unicat.service;

import chain.base.core.data.ChainOwner;
import chain.data.IN8InfoKapsel;
import chain.data.TableSeeker;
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
import chain.modules.unicat.kaps.LayoutFilter;
import chain.modules.unicat.kaps.LayoutKapsel;
import chain.modules.unicat.kaps.LayoutRow;
import chain.modules.unicat.kaps.Profile;
import chain.modules.unicat.kaps.ProfileFilter;
import chain.modules.unicat.kaps.PropFilter;
import chain.modules.unicat.kaps.PropKapsel;
import chain.modules.unicat.kaps.PropLayout;
import chain.modules.unicat.kaps.PropRow;
import chain.modules.unicat.kaps.PropType;
import chain.modules.unicat.kaps.PropUtils;
import chain.modules.unicat.para.EntryViewFilter;

import inc.chaos.data.table.FilteredList;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.function.Supplier;

import javax.sql.DataSource;

/**
 * UnicatService on plain JDBC; creates its tables from unicat.sql on construction.
 */
public class UnicatServiceBean implements UnicatService, UniCatCode
{
	/**
	 * Classpath location of the schema script that the constructor runs statement by statement.
	 */
	private static final String SCHEMA = "/chain/modules/unicat/unicat.sql";

	/** picks the info row of the lang (first parameter), else the first info row */
	private static final String INFO_JOIN = " LEFT JOIN %1$s_info i ON i.info_id = COALESCE("
		+ "(SELECT MIN(info_id) FROM %1$s_info WHERE %2$s = %3$s.%2$s AND lang = ?),"
		+ " (SELECT MIN(info_id) FROM %1$s_info WHERE %2$s = %3$s.%2$s))";
	/**
	 * Labels are quoted so they keep their camel case and match bean property names in fill;
	 * unquoted columns, read elsewhere as PROFILE_ID or ENTRY_ID, come back in upper case.
	 */
	private static final String INFO_COLUMNS = ", i.info_id \"infoId\", i.lang \"lang\", i.name \"name\","
		+ " i.short_name \"shortName\", i.descr \"desc\"";
	/**
	 * Has no FROM clause: callers append their own FROM on alias p and the INFO_JOIN, whose single
	 * lang placeholder must line up with the parameter list.
	 */
	private static final String PROP_SELECT = "SELECT p.prop_id \"propId\", p.type_id \"typeId\", p.mode \"mode\","
		+ " p.sys_name \"sysName\", p.user_id \"userId\", p.group_id \"groupId\", p.required \"required\","
		+ " p.size_min \"sizeMin\", p.size_max \"sizeMax\"" + INFO_COLUMNS
		+ ", i.format \"format\", i.validate \"validate\", i.sufix \"sufix\"";

	private final DataSource dataSource;

	public UnicatServiceBean(DataSource dataSource) throws ChainError
	{
		this.dataSource = dataSource;
		try (InputStream in = getClass().getResourceAsStream(SCHEMA))
		{
			// The whole script is read as UTF-8 and split at every semicolon, so no statement in
			// it may hold a semicolon inside a literal; blank pieces are skipped.
			String schema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			// Going through run turns a SQLException from any statement into ChainError
			// ERR_HIBERNATE.
			run(con -> {
				try (Statement st = con.createStatement())
				{
					for (String sql : schema.split(";"))
						if (sql.trim().length() > 0)
							st.execute(sql);
				}
				return null;
			});
		}
		catch (IOException e)
		{
			// Only a read failure of the script is reported here; SQL failures already leave run
			// as ChainError.
			throw new ChainError(ERR_HIBERNATE, "schema " + SCHEMA + " not readable", e);
		}
	}

	// PROFILES

	public FilteredList<Profile, ProfileFilter> findProfileTable(ProfileFilter filter) throws ChainError
	{
		// findProfiles runs first, so the filter handed to the FilteredList already carries the
		// total count that page set.
		return new FilteredList<>(findProfiles(filter), filter);
	}

	public List<Profile> findProfiles(ProfileFilter filter) throws ChainError
	{
		return run(con -> findProfiles(con, filter));
	}

	public List<Profile> findProfileList(ProfileFilter filter) throws ChainError
	{
		return findProfiles(filter);
	}

	public Profile loadProfile(ProfileFilter filter) throws ChainError
	{
		return run(con -> {
			// Only the profile id and lang of the caller's filter are used; a null id skips the
			// query and ends in ERR_NO_SUCH_PROFILE.
			ProfileFilter byId = new ProfileFilter(filter.getProfileId());
			byId.setLang(filter.getLang());
			List<Profile> found = filter.getProfileId() == null ? new ArrayList<>() : findProfiles(con, byId);
			if (found.isEmpty())
				throw new ChainError(ERR_NO_SUCH_PROFILE, "no such profile: " + filter.getProfileId());
			Profile profile = found.get(0);
			PropFilter props = new PropFilter(filter.getLang());
			props.setProfileId(profile.getProfileId());
			// The props come with their position in this profile, sorted by position, because the
			// fresh filter's sort matches no column and page falls back to that key.
			profile.setProps(findProps(con, props, PropRow::new));
			return profile;
		});
	}

	public <P extends Profile> P editProfile(P profile) throws ChainError
	{
		return run(con -> {
			// A new profile first gets a bare row with status 0 so the update below sets every
			// column the same way for new and old profiles; the generated id is written back into
			// the passed object.
			if (profile.getProfileId() == null)
				profile.setProfileId(insert(con, "INSERT INTO unicat_profile (status) VALUES (0)"));
			// Zero updated rows means the given profile id does not exist.
			if (update(con, "UPDATE unicat_profile SET status = ?, sys_name = ?, user_id = ?, group_id = ? WHERE profile_id = ?",
				profile.getStatus(), profile.getSysName(), profile.getUserId(), profile.getGroupID(), profile.getProfileId()) == 0)
				throw new ChainError(ERR_NO_SUCH_PROFILE, "no such profile: " + profile.getProfileId());
			// Updates or creates the info row for the profile's lang and stores that row's id on
			// the profile.
			profile.setInfoId(saveInfo(con, "unicat_profile", "profile_id", profile.getProfileId(), profile.getLang(),
				new String[] { "name", "short_name", "descr" }, profile.getName(), profile.getShortName(), profile.getDesc()));
			return profile;
		});
	}

	public int deleteProfile(ProfileFilter filter) throws ChainError
	{
		return run(con -> {
			int count = 0;
			// Only the page that findProfiles cuts from the filter is deleted; for each, entries
			// with their uploads and values go first, then placements, layouts, prop links and
			// info rows, and the profile row last, whose count is summed.
			for (Profile profile : findProfiles(con, filter))
			{
				Long id = profile.getProfileId();
				EntryFilter entries = new EntryFilter();
				entries.setProfileId(id);
				for (EntryRow entry : findEntries(con, entries))
					deleteEntry(con, entry.getEntryId());
				update(con, "DELETE FROM unicat_prop_layout WHERE layout_id IN (SELECT layout_id FROM unicat_layout WHERE profile_id = ?)", id);
				update(con, "DELETE FROM unicat_layout WHERE profile_id = ?", id);
				update(con, "DELETE FROM unicat_profile_prop WHERE profile_id = ?", id);
				update(con, "DELETE FROM unicat_profile_info WHERE profile_id = ?", id);
				count += update(con, "DELETE FROM unicat_profile WHERE profile_id = ?", id);
			}
			return count;
		});
	}

	private List<Profile> findProfiles(Connection con, ProfileFilter filter) throws SQLException
	{
		List<Object> params = new ArrayList<>();
		params.add(filter.getLang());
		// The lang goes first because the INFO_JOIN placeholder precedes every condition; WHERE 1
		// = 1 lets each condition that where adds start with AND.
		StringBuilder sql = new StringBuilder("SELECT pr.profile_id \"profileId\", pr.status \"status\", pr.sys_name \"sysName\","
			+ " pr.user_id \"userId\", pr.group_id \"groupID\"" + INFO_COLUMNS + " FROM unicat_profile pr"
			+ String.format(INFO_JOIN, "unicat_profile", "profile_id", "pr") + " WHERE 1 = 1");
		where(sql, params, "pr.profile_id = ?", filter.getProfileId());
		where(sql, params, "pr.profile_id = ANY(?)", filter.getProfileIds());
		where(sql, params, "pr.group_id = ?", filter.getGroupID());
		where(sql, params, "pr.profile_id IN (SELECT profile_id FROM unicat_profile_prop WHERE prop_id = ?)", filter.getPropId());
		where(sql, params, "pr.profile_id IN (SELECT pp.profile_id FROM unicat_profile_prop pp"
			+ " JOIN unicat_prop p ON p.prop_id = pp.prop_id WHERE p.type_id = ?)", filter.getPropTypeID());
		// Sorted and paged by profileId unless the filter's sort names a returned column.
		return fill(page(query(con, sql.toString(), params.toArray()), filter, "profileId"), Profile::new);
	}

	// PROPS

	public FilteredList<PropRow, PropFilter> findPropTable(PropFilter filter) throws ChainError
	{
		return new FilteredList<>(run(con -> findProps(con, filter, PropRow::new)), filter);
	}

	public List<PropRow> findProps(PropFilter filter) throws ChainError
	{
		// Only paging, sort, order, lang and profile id are copied, so other criteria of the
		// caller's filter do not narrow this list; the total count is copied back to the caller's
		// filter afterwards.
		PropFilter byProfile = new PropFilter(filter.getFirstResult(), filter.getPageSize(), filter.getSort(), filter.getOrder(), filter.getLang());
		byProfile.setProfileId(filter.getProfileId());
		List<PropRow> props = run(con -> findProps(con, byProfile, PropRow::new));
		filter.setMaxSize(byProfile.getMaxSize());
		return props;
	}

	public List<PropKapsel> findPropList(PropFilter filter) throws ChainError
	{
		return run(con -> findProps(con, filter, PropKapsel::new));
	}

	public PropRow loadProp(PropFilter filter) throws ChainError
	{
		return run(con -> loadProp(con, filter.getPropId(), filter.getProfileId(), filter.getLang()));
	}

	public List<IN8InfoKapsel> findPropTypeInfos(PropFilter filter) throws ChainError
	{
		// Type names come from the LOC_APP_RES bundle in the filter's language, or the root locale
		// when no lang is set.
		ResourceBundle names = ResourceBundle.getBundle(LOC_APP_RES, filter.getLang() == null ? Locale.ROOT : new Locale(filter.getLang()));
		List<IN8InfoKapsel> infos = new ArrayList<>();
		for (PropType type : PropType.values())
		{
			// With a typeId set, every other type is skipped.
			if (filter.getTypeId() != null && filter.getTypeId() != type.getTypeId())
				continue;
			// A throwaway PropRow yields the type's resource key through getTypeRes; a missing key
			// falls back to the type's own name.
			PropRow prop = new PropRow();
			prop.setType(type);
			String name;
			try
			{
				name = names.getString(prop.getTypeRes());
			}
			catch (MissingResourceException e)
			{
				name = type.getName();
			}
			infos.add(new IN8InfoKapsel((long) type.getTypeId(), filter.getLang(), name, type.getName(), null));
		}
		return infos;
	}

	public PropRow editProp(PropRow prop) throws ChainError
	{
		return run(con -> {
			// A new prop is inserted with type_id 1, which the following update overwrites with
			// the prop's own type.
			if (prop.getPropId() == null)
				prop.setPropId(insert(con, "INSERT INTO unicat_prop (type_id) VALUES (1)"));
			if (update(con, "UPDATE unicat_prop SET type_id = ?, mode = ?, sys_name = ?, user_id = ?, group_id = ?, required = ?,"
				+ " size_min = ?, size_max = ? WHERE prop_id = ?", prop.getTypeId(), prop.getMode(), prop.getSysName(),
				prop.getUserId(), prop.getGroupId(), prop.getRequired(), prop.getSizeMin(), prop.getSizeMax(), prop.getPropId()) == 0)
				throw new ChainError(ERR_NO_SUCH_ATRIB, "no such prop: " + prop.getPropId());
			// The info row for the prop's lang is updated or created; unlike profiles, its id is
			// not stored back on the prop.
			saveInfo(con, "unicat_prop", "prop_id", prop.getPropId(), prop.getLang(),
				new String[] { "name", "short_name", "descr", "format", "validate", "sufix" },
				prop.getName(), prop.getShortName(), prop.getDesc(), prop.getFormat(), prop.getValidate(), prop.getSufix());
			// With a profile id, the prop's link to that profile takes the given position; when no
			// link exists the update counts zero and the link row is inserted.
			if (prop.getProfileId() != null && update(con, "UPDATE unicat_profile_prop SET position = ? WHERE profile_id = ? AND prop_id = ?",
				prop.getPosition(), prop.getProfileId(), prop.getPropId()) == 0)
				insert(con, "INSERT INTO unicat_profile_prop (profile_id, prop_id, position) VALUES (?, ?, ?)",
					prop.getProfileId(), prop.getPropId(), prop.getPosition());
			// The prop is read back, so the result carries the stored values and, with a profile
			// id, the profile position.
			return loadProp(con, prop.getPropId(), prop.getProfileId(), prop.getLang());
		});
	}

	public int deleteProp(PropFilter filter) throws ChainError
	{
		return run(con -> {
			Long id = filter.getPropId();
			// With a profile id only the link to that profile is removed and the prop stays;
			// without one, its values, uploads, placements, profile links and info rows go before
			// the prop row, whose count is returned.
			if (filter.getProfileId() != null)
				return update(con, "DELETE FROM unicat_profile_prop WHERE profile_id = ? AND prop_id = ?", filter.getProfileId(), id);
			update(con, "DELETE FROM unicat_value WHERE prop_id = ?", id);
			deleteUploads(con, "prop_id", id);
			update(con, "DELETE FROM unicat_prop_layout WHERE prop_id = ?", id);
			update(con, "DELETE FROM unicat_profile_prop WHERE prop_id = ?", id);
			update(con, "DELETE FROM unicat_prop_info WHERE prop_id = ?", id);
			return update(con, "DELETE FROM unicat_prop WHERE prop_id = ?", id);
		});
	}

	private PropRow loadProp(Connection con, Long propId, Long profileId, String lang) throws SQLException, ChainError
	{
		PropFilter byId = new PropFilter(propId);
		byId.setProfileId(profileId);
		byId.setLang(lang);
		// A null prop id skips the query and ends in ERR_NO_SUCH_ATRIB.
		List<PropRow> found = propId == null ? new ArrayList<>() : findProps(con, byId, PropRow::new);
		if (found.isEmpty())
			throw new ChainError(ERR_NO_SUCH_ATRIB, "no such prop: " + propId + (profileId == null ? "" : " in profile " + profileId));
		return found.get(0);
	}

	/** props by propId, propIDs, typeId, profileId (with their position there) and layoutId */
	private <P extends PropKapsel> List<P> findProps(Connection con, PropFilter filter, Supplier<P> type) throws SQLException
	{
		List<Object> params = new ArrayList<>();
		params.add(filter.getLang());
		StringBuilder sql = new StringBuilder(PROP_SELECT);
		// The inner join keeps only props linked to the profile and adds their position; the
		// profile id goes to index 0 because the JOIN placeholder comes before the INFO_JOIN lang
		// placeholder.
		if (filter.getProfileId() != null)
		{
			sql.append(", pp.profile_id \"profileId\", pp.profile_prop_id \"profilePropId\", pp.position \"position\""
				+ " FROM unicat_prop p JOIN unicat_profile_prop pp ON pp.prop_id = p.prop_id AND pp.profile_id = ?");
			params.add(0, filter.getProfileId());
		}
		else
			sql.append(" FROM unicat_prop p");
		sql.append(String.format(INFO_JOIN, "unicat_prop", "prop_id", "p")).append(" WHERE 1 = 1");
		where(sql, params, "p.prop_id = ?", filter.getPropId());
		where(sql, params, "p.prop_id = ANY(?)", filter.getPropIDs());
		where(sql, params, "p.type_id = ?", filter.getTypeId());
		where(sql, params, "p.prop_id IN (SELECT prop_id FROM unicat_prop_layout WHERE layout_id = ?)", filter.getLayoutId());
		// Profile reads fall back to sorting by position, other reads by propId.
		return fill(page(query(con, sql.toString(), params.toArray()), filter,
			filter.getProfileId() != null ? "position" : "propId"), type);
	}

	// LAYOUTS

	public List<LayoutKapsel> findLayoutList(LayoutFilter filter) throws ChainError
	{
		// With LayoutKapsel beans, the status column finds no setter and fill skips it; LayoutRow
		// beans keep it.
		return run(con -> findLayouts(con, filter, LayoutKapsel::new));
	}

	public List<LayoutRow> findLayouts(LayoutFilter filter) throws ChainError
	{
		return run(con -> findLayouts(con, filter, LayoutRow::new));
	}

	public FilteredList<LayoutRow, LayoutFilter> findLayoutTable(LayoutFilter filter) throws ChainError
	{
		return new FilteredList<>(findLayouts(filter), filter);
	}

	public List<PropLayout> findPropLayouts(LayoutFilter filter) throws ChainError
	{
		return run(con -> findPropLayouts(con, filter));
	}

	public Layout loadLayout(LayoutFilter filter) throws ChainError
	{
		return run(con -> loadLayout(con, filter.getLayoutId(), filter.getLang()));
	}

	public List<Layout> loadLayoutList(LayoutFilter filter) throws ChainError
	{
		return run(con -> loadLayouts(con, filter));
	}

	public Long editLayout(LayoutKapsel layout) throws ChainError
	{
		return run(con -> {
			// A new layout first gets a bare row with status 0, and its generated id is written
			// back into the passed object before the common update.
			if (layout.getLayoutId() == null)
				layout.setLayoutId(insert(con, "INSERT INTO unicat_layout (status) VALUES (0)"));
			Long id = layout.getLayoutId();
			// Zero updated rows means the given layout id does not exist.
			if (update(con, "UPDATE unicat_layout SET profile_id = ?, name = ?, default_layout = ? WHERE layout_id = ?",
				layout.getProfileId(), layout.getName(), layout.getDefaultLayout(), id) == 0)
				throw new ChainError(ERR_NO_SUCH_ITEM, "no such layout: " + id);
			// Only a LayoutRow carries a status to save; other layouts leave the stored status as
			// it is.
			if (layout instanceof LayoutRow)
				update(con, "UPDATE unicat_layout SET status = ? WHERE layout_id = ?", ((LayoutRow) layout).getStatus(), id);
			// A full Layout replaces all its placements: the old rows are deleted and each
			// PropLayout in its list is inserted, so an empty list clears the layout.
			if (layout instanceof Layout)
			{
				update(con, "DELETE FROM unicat_prop_layout WHERE layout_id = ?", id);
				for (PropLayout placed : ((Layout) layout).getPropLayouts())
					insert(con, "INSERT INTO unicat_prop_layout (layout_id, prop_id, pos_x, pos_y, pos_z, status, format_label,"
						+ " format_value, style_label, style_value) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, placed.getPropId(),
						placed.getPosX(), placed.getPosY(), placed.getPosZ(), placed.getStatus(), placed.getFormatLabel(),
						placed.getFormatValue(), placed.getStyleLabel(), placed.getStyleValue());
			}
			// Marking this layout as default clears the flag on every other layout of the same
			// profile, so after this call it is the profile's only default.
			if (layout.getDefaultLayout())
				update(con, "UPDATE unicat_layout SET default_layout = FALSE WHERE profile_id = ? AND layout_id <> ?", layout.getProfileId(), id);
			return id;
		});
	}

	public int deleteLayouts(LayoutFilter filter) throws ChainError
	{
		return run(con -> {
			int count = 0;
			// Only the page cut from the filter is deleted, each layout's placements before the
			// layout row.
			for (LayoutKapsel layout : findLayouts(con, filter, LayoutKapsel::new))
			{
				update(con, "DELETE FROM unicat_prop_layout WHERE layout_id = ?", layout.getLayoutId());
				count += update(con, "DELETE FROM unicat_layout WHERE layout_id = ?", layout.getLayoutId());
			}
			return count;
		});
	}

	/**
	 * A filter for one layout id in one lang, used both to load layouts and to list one layout's
	 * placements.
	 */
	private static LayoutFilter placed(Long layoutId, String lang)
	{
		LayoutFilter filter = new LayoutFilter(layoutId);
		filter.setLang(lang);
		return filter;
	}

	private Layout loadLayout(Connection con, Long layoutId, String lang) throws SQLException, ChainError
	{
		// A null layout id skips the query and ends in ERR_NO_SUCH_ITEM.
		List<Layout> found = layoutId == null ? new ArrayList<>() : loadLayouts(con, placed(layoutId, lang));
		if (found.isEmpty())
			throw new ChainError(ERR_NO_SUCH_ITEM, "no such layout: " + layoutId);
		return found.get(0);
	}

	/** the layouts the filter matches, each with its PropLayouts in the filter's lang */
	private List<Layout> loadLayouts(Connection con, LayoutFilter filter) throws SQLException
	{
		// Each found layout costs one more query for its placements.
		List<Layout> layouts = findLayouts(con, filter, Layout::new);
		for (Layout layout : layouts)
			layout.setPropLayouts(findPropLayouts(con, placed(layout.getLayoutId(), filter.getLang())));
		return layouts;
	}

	private <L extends LayoutKapsel> List<L> findLayouts(Connection con, LayoutFilter filter, Supplier<L> type) throws SQLException
	{
		List<Object> params = new ArrayList<>();
		StringBuilder sql = new StringBuilder("SELECT l.layout_id \"layoutId\", l.profile_id \"profileId\", l.name \"name\","
			+ " l.default_layout \"defaultLayout\", l.status \"status\" FROM unicat_layout l WHERE 1 = 1");
		// Shared start of the two placement conditions, each closing the subselect's parenthesis;
		// the emptyLayout condition below compares the Boolean with NOT EXISTS, so TRUE keeps
		// layouts without placements and FALSE those with at least one.
		String placing = "l.layout_id IN (SELECT layout_id FROM unicat_prop_layout WHERE prop_id ";
		where(sql, params, "l.layout_id = ?", filter.getLayoutId());
		where(sql, params, "l.profile_id = ?", filter.getProfileId());
		where(sql, params, "l.profile_id = ANY(?)", filter.getProfileIds());
		where(sql, params, placing + "= ?)", filter.getPropId());
		where(sql, params, placing + "= ANY(?))", filter.getPropIds());
		where(sql, params, "l.profile_id IN (SELECT profile_id FROM unicat_entry WHERE entry_id = ?)", filter.getEntryId());
		where(sql, params, "l.default_layout = ?", filter.getDefaultLayout());
		where(sql, params, "? = (NOT EXISTS (SELECT 1 FROM unicat_prop_layout pl WHERE pl.layout_id = l.layout_id))", filter.getEmptyLayout());
		return fill(page(query(con, sql.toString(), params.toArray()), filter, "layoutId"), type);
	}

	/** the props placed by filter.layoutId, or the placements of filter.propId, in posY/posX order */
	private List<PropLayout> findPropLayouts(Connection con, LayoutFilter filter) throws SQLException
	{
		List<Object> params = new ArrayList<>();
		params.add(filter.getLang());
		StringBuilder sql = new StringBuilder(PROP_SELECT + ", pl.layout_id \"layoutId\", pl.pos_x \"posX\", pl.pos_y \"posY\","
			+ " pl.pos_z \"posZ\", pl.status \"status\", pl.format_label \"formatLabel\", pl.format_value \"formatValue\","
			+ " pl.style_label \"styleLabel\", pl.style_value \"styleValue\""
			+ " FROM unicat_prop_layout pl JOIN unicat_prop p ON p.prop_id = pl.prop_id"
			+ String.format(INFO_JOIN, "unicat_prop", "prop_id", "p") + " WHERE 1 = 1");
		where(sql, params, "pl.layout_id = ?", filter.getLayoutId());
		where(sql, params, "pl.prop_id = ?", filter.getPropId());
		// Ordered by row, then column, then insertion id; this list does not pass through page, so
		// the filter's sort and paging do not apply.
		sql.append(" ORDER BY pl.pos_y, pl.pos_x, pl.prop_layout_id");
		List<PropLayout> placed = fill(query(con, sql.toString(), params.toArray()), PropLayout::new);
		// A null layout id matches no row here, so no unplaced props are added.
		List<Map<String, Object>> layout = query(con, "SELECT profile_id FROM unicat_layout WHERE layout_id = ?", filter.getLayoutId());
		// With includeUnassigned, the profile's props that the layout does not place are appended
		// after the placed ones, carrying their profile position but no placement columns.
		if (filter.getIncludeUnassigned() && !layout.isEmpty() && layout.get(0).get("PROFILE_ID") != null)
		{
			PropFilter props = new PropFilter(filter.getLang());
			props.setProfileId((Long) layout.get(0).get("PROFILE_ID"));
			for (PropLayout prop : findProps(con, props, PropLayout::new))
				if (placed.stream().noneMatch(p -> p.getPropId().equals(prop.getPropId())))
					placed.add(prop);
		}
		return placed;
	}

	// ENTRIES

	public List<EntryRow> findEntries(EntryFilter filter) throws ChainError
	{
		return run(con -> findEntries(con, filter));
	}

	public FilteredList<EntryRow, EntryFilter> findEntryTable(EntryFilter filter) throws ChainError
	{
		return new FilteredList<>(findEntries(filter), filter);
	}

	public List<EntryView> viewEntries(EntryViewFilter filter) throws ChainError
	{
		// Entries are found with a filter built from the view filter, then each is loaded again by
		// id for its view, all inside one transaction.
		return run(con -> {
			List<EntryView> views = new ArrayList<>();
			for (EntryRow row : findEntries(con, new EntryFilter(filter)))
				views.add(viewEntry(con, row.getEntryId(), filter));
			return views;
		});
	}

	public EntryView viewEntry(EntryViewFilter filter) throws ChainError
	{
		return run(con -> viewEntry(con, filter.getEntryId(), filter));
	}

	public Entry loadEntry(EntryFilter filter) throws ChainError
	{
		return run(con -> loadEntry(con, filter.getEntryId(), filter.getLayoutId(), filter.getLang()));
	}

	public EntryKey editEntry(EntryRow entry) throws ChainError
	{
		return run(con -> {
			EntryKey key = entry.getKey();
			// A null entry id means a new entry is created.
			boolean create = key.getEntryId() == null;
			if (!create)
			{
				// For an existing entry, the stored profile id replaces whatever the key carried,
				// so values are checked against the entry's own profile.
				List<Map<String, Object>> found = query(con, "SELECT profile_id FROM unicat_entry WHERE entry_id = ?", key.getEntryId());
				if (found.isEmpty())
					throw new ChainError(ERR_NO_SUCH_ITEM, "no such entry: " + key.getEntryId());
				key.setProfileId((Long) found.get(0).get("PROFILE_ID"));
			}
			else if (key.getProfileId() == null || query(con, "SELECT profile_id FROM unicat_profile WHERE profile_id = ?", key.getProfileId()).isEmpty())
				throw new ChainError(ERR_NO_SUCH_PROFILE, "no such profile: " + key.getProfileId());
			PropFilter byProfile = new PropFilter();
			byProfile.setProfileId(key.getProfileId());
			Map<Long, Object> values = new HashMap<>();
			List<Long> invalid = new ArrayList<>();
			// Every prop of the profile is checked: a text value is parsed by the prop's type, and
			// a parse failure marks the prop invalid.
			for (PropRow prop : findProps(con, byProfile, PropRow::new))
			{
				Object value = entry.getPropValue(prop.getPropId());
				try
				{
					if (value instanceof String)
						value = PropUtils.parseEntryValue(prop, (String) value);
				}
				catch (ParseException | IllegalArgumentException e)
				{
					invalid.add(prop.getPropId());
					continue;
				}
				// On create, a missing required value is invalid; otherwise only props whose
				// PROP_<id> key is present are written, so absent keys keep their stored values
				// and a present null deletes the value. Example: PROP_7 holding "12" on a long
				// prop is parsed and stored as 12 in value_num.
				if (create && value == null && prop.getRequired())
					invalid.add(prop.getPropId());
				else if (entry.containsKey("PROP_" + prop.getPropId()))
					values.put(prop.getPropId(), typed(prop.getType(), value));
			}
			// All invalid prop ids are collected before anything is written, and the
			// ValidationError lists them all.
			if (!invalid.isEmpty())
				throw new ValidationError(REQ_EDIT_ENTRY, invalid, key);
			if (create)
				key.setEntryId(insert(con, "INSERT INTO unicat_entry (profile_id) VALUES (?)", key.getProfileId()));
			String[][] system = { { "sysName", "sys_name" }, { "userId", "user_id" }, { "groupId", "group_id" } };
			// Each of the three system fields is written only when its key is present in the
			// entry, even when its value is null.
			for (String[] field : system)
				if (entry.containsKey(field[0]))
					update(con, "UPDATE unicat_entry SET " + field[1] + " = ? WHERE entry_id = ?", entry.get(field[0]), key.getEntryId());
			for (Map.Entry<Long, Object> value : values.entrySet())
			{
				Object v = value.getValue();
				// The old value row of each written prop goes first; a non-null value then gets
				// one new row, a Long in value_num, a Double in value_digit and anything else as
				// text in value_str.
				update(con, "DELETE FROM unicat_value WHERE entry_id = ? AND prop_id = ?", key.getEntryId(), value.getKey());
				if (v != null)
					update(con, "INSERT INTO unicat_value (entry_id, prop_id, value_num, value_digit, value_str) VALUES (?, ?, ?, ?, ?)",
						key.getEntryId(), value.getKey(), v instanceof Long ? v : null, v instanceof Double ? v : null,
						v instanceof Long || v instanceof Double ? null : v.toString());
			}
			return key;
		});
	}

	public int deleteEntries(EntryFilter filter) throws ChainError
	{
		return run(con -> {
			int count = 0;
			for (EntryRow row : findEntries(con, filter))
				count += deleteEntry(con, row.getEntryId());
			return count;
		});
	}

	private static int deleteEntry(Connection con, Long entryId) throws SQLException
	{
		// Uploads and values go before the entry row, and the count returned is that of deleted
		// entry rows.
		deleteUploads(con, "entry_id", entryId);
		update(con, "DELETE FROM unicat_value WHERE entry_id = ?", entryId);
		return update(con, "DELETE FROM unicat_entry WHERE entry_id = ?", entryId);
	}

	private static void deleteUploads(Connection con, String column, Long id) throws SQLException
	{
		// Clears the owner's rows from all four upload tables; in this class, column is either
		// prop_id or entry_id.
		for (String table : new String[] { UPLOAD_LOGO, UPLOAD_AUDIO, UPLOAD_VIDEO, UPLOAD_FILE })
			update(con, "DELETE FROM " + table + " WHERE " + column + " = ?", id);
	}

	/** a number as the prop type's java type (Long or Double) */
	private static Object typed(PropType type, Object value)
	{
		// Example: an Integer 5 becomes 5L for a prop whose Java type is Long and 5.0 for one
		// whose Java type is Double; values that are not numbers pass unchanged.
		if (value instanceof Number && type.getJavaType() == Long.class)
			return ((Number) value).longValue();
		if (value instanceof Number && type.getJavaType() == Double.class)
			return ((Number) value).doubleValue();
		return value;
	}

	private List<EntryRow> findEntries(Connection con, EntryFilter filter) throws SQLException
	{
		List<Object> params = new ArrayList<>();
		// The lang serves the INFO_JOIN on the profile's info rows, which supplies profileName.
		params.add(filter.getLang());
		StringBuilder sql = new StringBuilder("SELECT e.entry_id \"entryId\", e.profile_id \"profileId\", e.sys_name \"sysName\","
			+ " i.name \"profileName\", e.user_id \"userId\", e.group_id \"groupId\" FROM unicat_entry e"
			+ String.format(INFO_JOIN, "unicat_profile", "profile_id", "e") + " WHERE 1 = 1");
		where(sql, params, "e.profile_id = ?", filter.getProfileId());
		where(sql, params, "e.entry_id = ?", filter.getEntryId());
		where(sql, params, "e.profile_id = ANY(?)", filter.getProfileIds());
		where(sql, params, "LOWER(e.sys_name) LIKE ?", contains(filter.getSearchName()));
		where(sql, params, "e.entry_id IN (SELECT entry_id FROM unicat_value WHERE LOWER(value_str) LIKE ?)", contains(filter.getSearchKeyWord()));
		where(sql, params, "e.user_id = ?", filter.getCatUser());
		where(sql, params, "e.group_id = ANY(?)", filter.getGroupIds());
		// LinkedHashMap keeps the query order and lets values be attached by entry id.
		Map<Long, EntryRow> rows = new LinkedHashMap<>();
		for (Map<String, Object> found : query(con, sql.toString(), params.toArray()))
		{
			EntryRow row = new EntryRow();
			row.putAll(found);
			rows.put(row.getEntryId(), row);
		}
		// All values of the found entries come in one query, and selectPropIds, when set, limits
		// which props are attached; each value is taken from value_num, else value_digit, else
		// value_str.
		for (Map<String, Object> value : query(con, "SELECT entry_id, prop_id, value_num, value_digit, value_str FROM unicat_value"
			+ " WHERE entry_id = ANY(?)", (Object) rows.keySet().toArray()))
			if (filter.getSelectPropIds() == null || filter.getSelectPropIds().contains(value.get("PROP_ID")))
				rows.get(value.get("ENTRY_ID")).setPropValue((Long) value.get("PROP_ID"), value.get("VALUE_NUM") != null ? value.get("VALUE_NUM")
					: value.get("VALUE_DIGIT") != null ? value.get("VALUE_DIGIT") : value.get("VALUE_STR"));
		// Paging happens after the values are attached, so every matching entry is read before the
		// page is cut.
		return page(new ArrayList<>(rows.values()), filter, "entryId");
	}

	private static String contains(String text)
	{
		// Example: "Abc" becomes "%abc%", matched against lower-cased columns; null leaves the
		// condition out.
		return text == null ? null : "%" + text.toLowerCase() + "%";
	}

	/** the entry with its layout (else the profile's default) and the props it places, each with its value */
	private Entry loadEntry(Connection con, Long entryId, Long layoutId, String lang) throws SQLException, ChainError
	{
		EntryFilter byId = new EntryFilter(lang);
		byId.setEntryId(entryId);
		// A null entry id skips the query and ends in ERR_NO_SUCH_ITEM.
		List<EntryRow> found = entryId == null ? new ArrayList<>() : findEntries(con, byId);
		if (found.isEmpty())
			throw new ChainError(ERR_NO_SUCH_ITEM, "no such entry: " + entryId);
		Entry entry = new Entry();
		entry.putAll(found.get(0));
		LayoutFilter defaults = placed(layoutId, lang);
		defaults.setProfileId(entry.getProfileId());
		// Without a layout id, the profile's default layouts are loaded; with one, that layout is
		// used only if it belongs to the entry's profile.
		defaults.setDefaultLayout(layoutId == null ? Boolean.TRUE : null);
		List<Layout> layouts = loadLayouts(con, defaults);
		List<PropLayout> props;
		// With no matching layout, every prop of the profile is shown in profile position order
		// and the entry's layout stays unset.
		if (layouts.isEmpty())
		{
			PropFilter byProfile = new PropFilter(lang);
			byProfile.setProfileId(entry.getProfileId());
			props = findProps(con, byProfile, PropLayout::new);
		}
		else
		{
			entry.setLayout(layouts.get(0));
			props = layouts.get(0).getPropLayouts();
		}
		// Each prop gets the entry's value for it, or null when the entry has none.
		for (PropLayout prop : props)
			prop.setValue(entry.getPropValue(prop.getPropId()));
		entry.setProps(props);
		return entry;
	}

	/** one formatted value per placed prop; without stable, props with no value are left out */
	private EntryView viewEntry(Connection con, Long entryId, EntryViewFilter filter) throws SQLException, ChainError
	{
		Locale locale = filter.getLocale();
		// The locale's language picks the info rows; each value is then formatted in that locale,
		// or in the prop's own lang when none is given, the root locale if that is null too.
		Entry entry = loadEntry(con, entryId, filter.getLayoutId(), locale == null ? null : locale.getLanguage());
		EntryView view = new EntryView(entry.getKey());
		ChainOwner owner = new ChainOwner();
		owner.setUserId(PropUtils.convertLong(entry.get("userId")));
		owner.setGroupId(PropUtils.convertLong(entry.get("groupId")));
		view.setOwner(owner);
		view.setLayout(entry.getLayout());
		// With stable set, props without a value still get a view value, so every view lists the
		// same props.
		for (PropLayout prop : entry.getProps())
			if (filter.isStable() || prop.getValue() != null)
				view.getValues().add(new EntryValue(prop, PropUtils.formatValue(prop, prop.getValue(),
					locale != null ? locale : new Locale(prop.getLang() == null ? "" : prop.getLang()))));
		return view;
	}

	// JDBC

	private interface Work<T>
	{
		T run(Connection con) throws SQLException, ChainError;
	}

	/** runs the work in one transaction; a SQLException becomes ChainError ERR_HIBERNATE */
	private <T> T run(Work<T> work) throws ChainError
	{
		// Commit follows only a normal return of the work; a SQLException, ChainError or unchecked
		// exception rolls back and is rethrown, and any SQLException, from the work, the rollback
		// or the connection, then becomes ChainError ERR_HIBERNATE.
		try (Connection con = dataSource.getConnection())
		{
			con.setAutoCommit(false);
			try
			{
				T result = work.run(con);
				con.commit();
				return result;
			}
			catch (SQLException | ChainError | RuntimeException e)
			{
				con.rollback();
				throw e;
			}
		}
		catch (SQLException e)
		{
			throw new ChainError(ERR_HIBERNATE, "data access: " + e.getMessage(), e);
		}
	}

	/** adds the condition when its value is set; a collection becomes an array for ANY(?) */
	private static void where(StringBuilder sql, List<Object> params, String condition, Object value)
	{
		// Example: profileId 4 appends " AND e.profile_id = ?" and adds 4; null leaves the
		// condition out, and a collection is passed as an Object array for ANY(?).
		if (value == null)
			return;
		sql.append(" AND ").append(condition);
		params.add(value instanceof Collection ? ((Collection<?>) value).toArray() : value);
	}

	private static PreparedStatement prepare(Connection con, String sql, Object[] params, int keys) throws SQLException
	{
		PreparedStatement ps = con.prepareStatement(sql, keys);
		// Parameters bind in list order, element i to placeholder i + 1, so every list must follow
		// placeholder order in its SQL.
		for (int i = 0; i < params.length; i++)
			ps.setObject(i + 1, params[i]);
		return ps;
	}

	/** rows as maps from column label to value */
	private static List<Map<String, Object>> query(Connection con, String sql, Object... params) throws SQLException
	{
		try (PreparedStatement ps = prepare(con, sql, params, Statement.NO_GENERATED_KEYS); ResultSet rs = ps.executeQuery())
		{
			ResultSetMetaData meta = rs.getMetaData();
			List<Map<String, Object>> rows = new ArrayList<>();
			while (rs.next())
			{
				Map<String, Object> row = new HashMap<>();
				// Keys are column labels, so quoted aliases keep their case and unquoted columns
				// come back as the database names them.
				for (int c = 1; c <= meta.getColumnCount(); c++)
					row.put(meta.getColumnLabel(c), rs.getObject(c));
				rows.add(row);
			}
			return rows;
		}
	}

	private static int update(Connection con, String sql, Object... params) throws SQLException
	{
		try (PreparedStatement ps = prepare(con, sql, params, Statement.NO_GENERATED_KEYS))
		{
			return ps.executeUpdate();
		}
	}

	/** returns the generated id */
	private static Long insert(Connection con, String sql, Object... params) throws SQLException
	{
		try (PreparedStatement ps = prepare(con, sql, params, Statement.RETURN_GENERATED_KEYS))
		{
			ps.executeUpdate();
			try (ResultSet keys = ps.getGeneratedKeys())
			{
				// Returns the first generated key of the insert.
				keys.next();
				return keys.getLong(1);
			}
		}
	}

	/** updates the info row of the lang, or inserts it; returns its id */
	private static Long saveInfo(Connection con, String table, String idColumn, Long id, String lang, String[] columns, Object... texts)
		throws SQLException
	{
		// IS NOT DISTINCT FROM lets a null lang match the info row stored with a null lang.
		String where = " WHERE " + idColumn + " = ? AND lang IS NOT DISTINCT FROM ?";
		// The texts followed by id and lang fit both statements: SET values then WHERE for the
		// update, and column list, id column and lang for the insert. Example: three columns give
		// "?, ".repeat(4) plus "?", five placeholders.
		List<Object> params = new ArrayList<>(Arrays.asList(texts));
		params.add(id);
		params.add(lang);
		if (update(con, "UPDATE " + table + "_info SET " + String.join(" = ?, ", columns) + " = ?" + where, params.toArray()) == 0)
			update(con, "INSERT INTO " + table + "_info (" + String.join(", ", columns) + ", " + idColumn + ", lang) VALUES ("
				+ "?, ".repeat(columns.length + 1) + "?)", params.toArray());
		// The lowest info id for that id and lang is read back, because the insert above goes
		// through update, which returns no generated key.
		return (Long) query(con, "SELECT MIN(info_id) FROM " + table + "_info" + where, id, lang).get(0).values().iterator().next();
	}

	/** sorts by the filter's sort column (else defaultKey), "desc" reversed, sets maxSize and cuts the page */
	private static <R extends Map<String, Object>> List<R> page(List<R> rows, TableSeeker filter, String defaultKey)
	{
		// The filter's sort is used only when at least one row has that key; otherwise rows sort
		// by defaultKey.
		String key = rows.stream().anyMatch(row -> row.containsKey(filter.getSort())) ? filter.getSort() : defaultKey;
		@SuppressWarnings({ "unchecked", "rawtypes" })
		Comparator<R> order = Comparator.comparing(row -> (Comparable) row.get(key), Comparator.nullsFirst(Comparator.naturalOrder()));
		rows.sort("desc".equalsIgnoreCase(filter.getOrder()) ? order.reversed() : order);
		// maxSize is the total count before the page is cut.
		filter.setMaxSize(rows.size());
		// Example: 25 rows, firstResult 20, pageSize 10 give rows 20 to 24; a firstResult past the
		// end gives an empty page, and a pageSize of 0 or less keeps all rows from firstResult.
		int from = Math.min(filter.getFirstResult(), rows.size());
		int to = filter.getPageSize() > 0 ? Math.min(from + filter.getPageSize(), rows.size()) : rows.size();
		// Returns a copy, so the page is not a view on the full sorted list.
		return new ArrayList<>(rows.subList(from, to));
	}

	/** new beans whose properties are set from the row values of the same name */
	private static <T> List<T> fill(List<Map<String, Object>> rows, Supplier<T> type)
	{
		List<T> beans = new ArrayList<>();
		for (Map<String, Object> row : rows)
			beans.add(fill(type.get(), row));
		return beans;
	}

	private static <T> T fill(T bean, Map<String, Object> row)
	{
		try
		{
			for (PropertyDescriptor property : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors())
			{
				Class<?> type = property.getPropertyType();
				Object value = row.get(property.getName());
				// Skips properties without a setter, names missing from the row, and null values
				// for primitive setters; a present null is set on object properties.
				if (property.getWriteMethod() == null || !row.containsKey(property.getName()) || (value == null && type.isPrimitive()))
					continue;
				// Numbers from the driver are narrowed to a long, int or byte setter type; other
				// values are passed as they come.
				if (value instanceof Number && (type == long.class || type == Long.class))
					value = ((Number) value).longValue();
				else if (value instanceof Number && (type == int.class || type == Integer.class))
					value = ((Number) value).intValue();
				else if (value instanceof Number && (type == byte.class || type == Byte.class))
					value = ((Number) value).byteValue();
				property.getWriteMethod().invoke(bean, value);
			}
			return bean;
		}
		catch (IntrospectionException | ReflectiveOperationException e)
		{
			// Introspection and reflective call failures become an unchecked
			// IllegalStateException, which run rolls back and rethrows.
			throw new IllegalStateException("cannot fill " + bean.getClass().getSimpleName(), e);
		}
	}
}
