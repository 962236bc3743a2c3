package chain.modules.unicat;

import chain.modules.unicat.service.UnicatServiceBean;
import chain.modules.unicat.ws.UnicatWebServiceBean;

import javax.xml.ws.Endpoint;

import org.h2.jdbcx.JdbcDataSource;

/**
 * Starts the module the way its host would: an H2 database, the service bean and the SOAP
 * endpoint. Settings: system properties unicat.db.url and unicat.ws.url.
 */
public class UnicatServer
{
	public static void main(String[] args) throws Exception
	{
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL(System.getProperty("unicat.db.url", "jdbc:h2:./unicat"));
		String address = System.getProperty("unicat.ws.url", "http://localhost:8080/unicat");
		Endpoint.publish(address, new UnicatWebServiceBean(new UnicatServiceBean(dataSource)));
		System.out.println("UniCat web service at " + address);
	}
}
