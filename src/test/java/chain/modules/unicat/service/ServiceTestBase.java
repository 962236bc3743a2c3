/*
 * Subclasses rely on createService running before each test to give them a new dataSource and
 * service. The profile and prop helpers build an entity, save it, and return what the service
 * gives back, so callers take ids from the returned object.
 */
package chain.modules.unicat.service;

import chain.error.ChainError;
import chain.modules.unicat.kaps.Profile;
import chain.modules.unicat.kaps.PropRow;
import chain.modules.unicat.kaps.PropType;

import java.util.UUID;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Before;

/**
 * A UnicatServiceBean on a fresh in-memory database, with helpers to create profiles and props.
 */
public abstract class ServiceTestBase
{
	protected JdbcDataSource dataSource;
	protected UnicatServiceBean service;

	@Before
	public void createService() throws ChainError
	{
		dataSource = new JdbcDataSource();
		// The random UUID gives each test its own database, and DB_CLOSE_DELAY=-1 keeps it alive
		// while no connection is open.
		dataSource.setURL("jdbc:h2:mem:" + UUID.randomUUID() + ";DB_CLOSE_DELAY=-1");
		service = new UnicatServiceBean(dataSource);
	}

	protected Profile profile(String lang, String name) throws ChainError
	{
		Profile profile = new Profile();
		profile.setLang(lang);
		profile.setName(name);
		return service.editProfile(profile);
	}

	protected PropRow prop(Long profileId, int position, PropType type, String name) throws ChainError
	{
		PropRow prop = new PropRow();
		prop.setProfileId(profileId);
		prop.setPosition(position);
		prop.setType(type);
		// Every prop the helper makes gets its text in en.
		prop.setLang("en");
		prop.setName(name);
		return service.editProp(prop);
	}
}
