/*
	Stand-in for the JDBC-ODBC bridge driver, which Java no longer has; there is no ODBC here either.
	A data source NAME is looked up in the system property odbc.NAME, which holds the JDBC URL of
	the database that the data source stands for, and the connection is handed on to that URL.
*/
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver
{
	private static final String PREFIX = "jdbc:odbc:";

	/*
		DriverManager loads this class from the jdbc.drivers property, and it registers itself.
	*/
	static
	{
		try {
			DriverManager.registerDriver(new JdbcOdbcDriver());
		}
		catch (SQLException E) {
			throw new ExceptionInInitializerError(E);
		}
	}

	/*
		Connect to the database of the data source. The user and password are not handed on,
		as an unsecured desktop database ignores them.
	*/
	public Connection connect(String url, Properties info) throws SQLException
	{
		if (!acceptsURL(url))
			return null;

		String name = url.substring(PREFIX.length());
		String target = System.getProperty("odbc." + name);

		if (target == null)
			throw new SQLException("Data source name not found: " + name, "IM002");

		return DriverManager.getConnection(target);
	}

	public boolean acceptsURL(String url) { return url != null && url.startsWith(PREFIX); }

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }

	public int getMajorVersion() { return 1; }

	public int getMinorVersion() { return 0; }

	public boolean jdbcCompliant() { return false; }

	public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
}
