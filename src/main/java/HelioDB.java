/*
 * Wraps one JDBC connection to an ODBC data source and reads phonebook, memo and to-do rows into
 * string fields. The constructor opens the connection, and the three-argument OpenTable first
 * builds a hash from category number to name out of the rows with negative RecordID, then runs the
 * main query. That query's statement, result set, metadata and column count are kept in shared
 * fields. Each Process*Table call advances that shared cursor one row and copies its columns into
 * fields, which the Get methods return through Scrub. CloseTable and CloseConnection release the
 * cursor and the connection.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Each OpenTable call overwrites the shared stmt, rset, metadata and colcount fields, so only the
 * most recently opened table can be read, described or closed through this object.
 */
public class HelioDB
{
	/*
		Members to use in the external class when having called OpenTable() function.
	*/
	private ResultSet rset=null;

	/*
		Constructor performs DriverManager.getConnection() to get JDBC connection
	*/
	public HelioDB() throws SQLException
	{

		try {
			// On failure the error is printed and thrown.
			conn = getConnection();
		}
		catch (SQLException E) {
			System.out.println("SQLException: " + E.getMessage());
			System.out.println("SQLState:     " + E.getSQLState());
			System.out.println("VendorError:  " + E.getErrorCode());
			// Rethrowing aborts construction, so a caller never receives an instance whose
			// connection attempt failed.
			throw E;
		}

	}

	/*
		Get a new database connection.
	*/
    public static Connection getConnection() throws SQLException
	{
		/// Standard set up
		String driverClassName = "sun.jdbc.odbc.JdbcOdbcDriver";
		// The JDBC-ODBC bridge URL form is jdbc:odbc: followed by an ODBC data source name, which
		// the ODBC driver manager resolves.
		String url = "jdbc:odbc:HelioCurrent";
		String sampleUserName = "PUBLIC";
		String samplePassword = "PUBLIC";

		// driverClassName is a local literal here, so this test always passes; the jdbc.drivers
		// system property names driver classes for DriverManager to load.
		if (driverClassName != null)
			System.setProperty(  "jdbc.drivers", driverClassName );

		// Static and independent of any instance, so each call returns a new connection that the
		// caller owns and must close; the constructor stores its connection in conn.
		return DriverManager.getConnection(url,sampleUserName, samplePassword);
	}

	/*
		Close the connection that the constructor opened.
	*/
	public void CloseConnection() throws Exception
	{
		// Statements created from conn, including the one held for an open table, depend on it;
		// call CloseTable first to release the cursor explicitly.
		conn.close();
	}

	/*
		Count the rows of a table, either all of them or only those with a positive RecordID.
	*/
	public int CountRows(String TableName, boolean All) throws Exception
	{
		String      query = null;
		Statement   stmt  = null;
		int count = 0;


		try
		{

			// With All false, only rows with RecordID > 0 are selected, which leaves out the
			// negative-RecordID category rows read by BuildCategories and any row whose RecordID
			// is 0.
			if ( All == true )
				query = "SELECT * FROM " + TableName;

			else
				query = "SELECT * FROM " + TableName + " WHERE RecordID > 0";


			stmt = conn.createStatement();

			ResultSet allrecords = stmt.executeQuery(query);

			// Counts by stepping through the whole result set one row at a time, so an empty table
			// or an empty selection returns 0.
			while ( allrecords.next() )
				count++;

			allrecords.close();

			/* Close */
			stmt.close();

		}
		catch (SQLException E)
		{
			System.out.println("SQLException: " + E.getMessage());
			System.out.println("SQLState:     " + E.getSQLState());
			System.out.println("VendorError:  " + E.getErrorCode());
			// Closing a JDBC Statement also closes its current ResultSet, so this releases both
			// before the exception is rethrown.
			if ( stmt != null ) stmt.close();
			throw E;
		}

		return count;
	}

	/*
		Build the category hash from the records with a negative RecordID,
		mapping each category number to the value of the given column.
	*/
	public void BuildCategories(String TableName, String Folder) throws Exception
	{
		String      query = null;
		Statement   stmt  = null;


		try
		{

				// Rows with a negative RecordID serve as category definitions: their Category
				// column becomes the key and the column named by Folder becomes the value.
				query = "SELECT * FROM " + TableName + " WHERE RecordID < 0";


			stmt = conn.createStatement();

			ResultSet categoryrecords = stmt.executeQuery(query);
			// The first pass only counts the definition rows to size the Hashtable, and the same
			// query is run again below to fill it; zero definition rows give an empty hash.
			int count=0;
			while ( categoryrecords.next() )
			{
				count++;
			}

			/*
				Size the hash by the number of category records.
			 */
			categories = new Hashtable(count);

			//  time to get to build the table
			categoryrecords = stmt.executeQuery(query);
			// Executing the query again on the same Statement closes the first ResultSet, as JDBC
			// does for any statement that is re-executed.
			while ( categoryrecords.next() )
			{
				// Hashtable rejects null keys and values, so a definition row with a SQL NULL
				// Category or Folder throws NullPointerException, which this catch does not
				// handle. A duplicate category number keeps the value from the last such row, and
				// an unknown Folder column raises SQLException.
				categories.put(categoryrecords.getString("Category"), categoryrecords.getString(Folder));
			}

			categoryrecords.close();

			/* Close */
			stmt.close();

		}
		catch (SQLException E)
		{
			System.out.println("SQLException: " + E.getMessage());
			System.out.println("SQLState:     " + E.getSQLState());
			System.out.println("VendorError:  " + E.getErrorCode());
			if ( stmt != null ) stmt.close();
			throw E;
		}

	}


	/*
		Open a table ( select * from table ) and build its categories.
	*/
	public void OpenTable(String TableName, boolean All, String Folder) throws Exception
	{
		String      query = null;

		try
		{
			/* Build Categories */
			BuildCategories(TableName, Folder);

			// Uses the same row selection as CountRows, so the row count reported there matches
			// what Process*Table will iterate for the same All flag.
			if ( All == true )
				query = "SELECT * FROM " + TableName;

			else
				query = "SELECT * FROM " + TableName + " WHERE RecordID > 0";

			// Assigns the stmt field, not a local, so that CloseTable can close this statement
			// later; any statement from an earlier OpenTable is replaced.
			stmt = conn.createStatement();

			// rset starts positioned before the first row, and each Process*Table call moves it
			// forward.
			rset = stmt.executeQuery(query);
			metadata = rset.getMetaData();
			// metadata and colcount are kept for BuildColumnLine, which needs no query of its own.
			colcount = metadata.getColumnCount();

		}
		catch (SQLException E)
		{
			System.out.println("SQLException: " + E.getMessage());
			System.out.println("SQLState:     " + E.getSQLState());
			System.out.println("VendorError:  " + E.getErrorCode());
			// If BuildCategories succeeded before the failure, categories already holds the new
			// hash while stmt and rset may still refer to the previous table.
			throw E;
		}

	}

	/*
		Open a table ( select * from table where category = ?).
	*/
	public void OpenTable(String TableName, boolean All, String Folder, String CategoryNumber) throws Exception
	{
		String      query = null;

		try
		{
				// This overload ignores All and Folder, does not rebuild categories, and always
				// excludes rows with RecordID <= 0; the category number is bound as a parameter
				// rather than joined into the text.
				query = "SELECT * FROM " + TableName + " WHERE RecordID > 0" + " AND Category = ?";

			PreparedStatement pstmt = conn.prepareStatement(query);
			pstmt.setString(1, CategoryNumber);
			// Storing the PreparedStatement in the stmt field lets CloseTable close it the same
			// way as the plain Statement from the other overload.
			stmt = pstmt;

			rset = pstmt.executeQuery();
			metadata = rset.getMetaData();
			colcount = metadata.getColumnCount();

		}
		catch (SQLException E)
		{
			System.out.println("SQLException: " + E.getMessage());
			System.out.println("SQLState:     " + E.getSQLState());
			System.out.println("VendorError:  " + E.getErrorCode());
			throw E;
		}

	}

	/*
		Close the table that is opened by OpenTable().
	*/
	public void CloseTable() throws Exception
	{
		try {
			// rset and stmt start null, so calling this before any successful OpenTable throws
			// NullPointerException rather than SQLException.
			rset.close();
			stmt.close();

		}
		catch (SQLException E) {
			// Unlike the other methods here, errors are only printed and not rethrown, so the
			// caller cannot tell whether the close succeeded.
			System.out.println("SQLException: " + E.getMessage());
			System.out.println("SQLState:     " + E.getSQLState());
			System.out.println("VendorError:  " + E.getErrorCode());
		}

	}

	/*
		Return the count of rows that have a given category number.
	*/
	public int CountRowsOfACategory(String TableName, String CategoryNumber) throws Exception
	{
		String      query = null;
		Statement   stmt  = null;
		int count = 0;


		try
		{

			// Unlike the category overload of OpenTable, there is no RecordID filter here, so a
			// category definition row whose Category column matches is counted too.
			query = "SELECT * FROM " + TableName + " WHERE Category = ?";

			PreparedStatement pstmt = conn.prepareStatement(query);
			pstmt.setString(1, CategoryNumber);
			// Kept in a local so the catch block can close this statement without touching the
			// shared stmt field of an open table.
			stmt = pstmt;

			ResultSet allrecords = pstmt.executeQuery();

			while ( allrecords.next() )
				count++;

			allrecords.close();

			/* Close */
			stmt.close();

		}
		catch (SQLException E)
		{
			System.out.println("SQLException: " + E.getMessage());
			System.out.println("SQLState:     " + E.getSQLState());
			System.out.println("VendorError:  " + E.getErrorCode());
			if ( stmt != null ) stmt.close();
			throw E;
		}

		return count;
	}



	/*
		Build the column name line based on the column names that are included in the ResultSet of the given query.
	*/
	public String BuildColumnLine(String table)  throws Exception
	{
		// Reads only metadata and colcount from the most recent successful OpenTable, so one must
		// have run first or metadata is still null.
		String columnline = null;

		try
		{
			// Each name is wrapped in double quotes and joined with commas; for example, columns
			// RecordID, Category and Name1st give "RecordID","Category","Name1st".
			columnline = "\"" + metadata.getColumnName(1) + "\"";

			for ( int i=2; i <= colcount; i++ )
			{
				columnline = columnline + "," + "\"" + metadata.getColumnName(i) + "\"";
			}

		}
		catch (SQLException E)
		{
			System.out.println("SQLException: " + E.getMessage());
			System.out.println("SQLState:     " + E.getSQLState());
			// On SQLException the line built so far is returned, or null if reading the first
			// column name failed.
			System.out.println("VendorError:  " + E.getErrorCode());
		}

		return columnline;
	}

	/*
		Process the phonebook table selectively, then move the data
		from the table into the members.
	*/
	public boolean ProcessPhonebookTable(String TableName) throws Exception
	{
		// Each call moves the shared cursor forward by one row and returns false once the rows run
		// out, so repeated calls walk the table. Fields for other record kinds are not reset and
		// keep values from earlier rows.
		if (rset.next()) {
			SetRecordIDFromDB();
			SetModifyDateFromDB();
			SetCategoryFromDB();
			SetSecretFromDB();
			SetLockFromDB();
			SetName1stFromDB();
			SetName2ndFromDB();
			SetNameWholeFromDB();
			SetCompanyFromDB();
			SetTitleFromDB();
			SetComTelFromDB();
			SetComDirectFromDB();
			SetComFaxFromDB();
			SetComMailFromDB();
			SetComNetAddFromDB();
			SetComAddFromDB();
			SetComCityFromDB();
			SetComStateFromDB();
			SetComZipFromDB();
			SetComCountryFromDB();
			SetTelFromDB();
			SetFaxFromDB();
			SetAddressFromDB();
			SetCityFromDB();
			SetStateFromDB();
			SetZipFromDB();
			SetCountryFromDB();
			SetMailFromDB();
			SetPagerFromDB();
			SetMobileFromDB();
			SetNotesFromDB();
			SetMailCategoryFromDB();
			SetShowInListFromDB();
			SetDisplayFromDB();
			SetDefaultShowFromDB();
			SetCompanyLastNameFromDB();
			SetFirstNameLastNameFromDB();

			return true;
		}
		else
			return false;
	}

	/*
		Process the memo table selectively, and move the data
		from the table into the members.
	*/
	public boolean ProcessMemoTable(String TableName) throws Exception
	{
		// Refreshes only the five shared fields and the memo fields; phonebook and to-do fields
		// keep whatever values they held before.
		if (rset.next()) {
			SetRecordIDFromDB();
			SetModifyDateFromDB();
			SetCategoryFromDB();
			SetSecretFromDB();
			SetLockFromDB();
			SetContentFromDB();
			SetMemoDateFromDB();
			SetFilenameFromDB();
			SetstrMemoDateFromDB();

			return true;
		}
		else
			return false;
	}

	/*
		Process the ToDo table selectively, and move the data
		from the table into the members.
	*/
	public boolean ProcessToDoTable(String TableName) throws Exception
	{
		// Refreshes only the five shared fields and the to-do fields, reading the same shared
		// cursor as the other Process methods.
		if (rset.next()) {
			SetRecordIDFromDB();
			SetModifyDateFromDB();
			SetCategoryFromDB();
			SetSecretFromDB();
			SetLockFromDB();
			SetCompletedFromDB();
			SetAlarmStatusFromDB();
			SetPriorityFromDB();
			SetContentFromDB();
			SetToDoDateFromDB();
			SetAlarmDateFromDB();
			SetVoiceIDFromDB();
			SetstrToDoDateFromDB();

			return true;
		}
		else
			return false;
	}

	//////////////////

	/*
		For all the associated pairs of setXX() and getXX(),
		if XX column does not exist on a record, then setXXFromDB() set an empty string.
	*/
	public String GetRecordID() {return Scrub(RecordID); }
	/**
	 * A missing column makes getString throw SQLException, which stores an empty string; a SQL
	 * NULL stores null, which the getter's Scrub turns into an empty string.
	 */
	public void SetRecordIDFromDB() {
		try{ RecordID = rset.getString("RecordID");} catch ( SQLException E ) {RecordID =""; }
	}

	public String GetModifyDate() { return Scrub(ModifyDate);}
	public void SetModifyDateFromDB() { try{ ModifyDate = rset.getString("ModifyDate"); } catch ( SQLException E ) {ModifyDate=""; } }

	/**
	 * Looks up the current row's category number in the hash from BuildCategories and returns null
	 * when the number is not a key; it throws NullPointerException if no hash was ever built or if
	 * Category is null.
	 */
	public String GetCategory() { return (String)categories.get(Category); }  // Get the category name based on the category number
	public String GetCategory(String CategoryNumber) { return (String)categories.get(CategoryNumber); }  // Get the category name based on the category number
	/**
	 * Returned as read, without Scrub, so it can be null when the Category column held SQL NULL.
	 */
	public String GetCategoryNumber() { return Category; }  		 // Get the category number
	/**
	 * Must run before hasMoreCategoryNumbers and nextCategoryNumber, because
	 * categoryNumberElements stays null until this call sets it.
	 */
	public void EnumCategoryNumber() { categoryNumberElements = categories.keys(); }
	public boolean hasMoreCategoryNumbers() { return categoryNumberElements.hasMoreElements(); }
	/**
	 * Throws NoSuchElementException once every key has been returned, so check
	 * hasMoreCategoryNumbers first.
	 */
	public Object nextCategoryNumber() { return categoryNumberElements.nextElement(); }
	public void SetCategoryFromDB() { try{ Category = rset.getString("Category"); } catch ( SQLException E ) { Category= ""; } }

	public String GetSecret() { return Scrub(Secret);}
	public void SetSecretFromDB() { try {Secret = rset.getString("Secret");} catch ( SQLException E ) { Secret = ""; } }

	public String GetLock() { return Scrub(Lock); }
	public void SetLockFromDB() { try{ Lock = rset.getString("Lock");} catch ( SQLException E ) { Lock = ""; } }

	public String GetName1st() { return Scrub(Name1st);}
	public void SetName1stFromDB() { try { Name1st = rset.getString("Name1st");} catch ( SQLException E ) { Name1st = ""; } }

	public String GetName2nd() {  return Scrub(Name2nd);}
	public void SetName2ndFromDB() { try { Name2nd = rset.getString("Name2nd");} catch ( SQLException E ) { Name2nd = ""; } }

	public String GetNameWhole() { return Scrub(NameWhole);}
	public void SetNameWholeFromDB() { try { NameWhole = rset.getString("NameWhole");} catch ( SQLException E ) {NameWhole =""; } }

	public String GetCompany() { return Scrub(Company);}
	public void SetCompanyFromDB() { try { Company = rset.getString("Company");} catch ( SQLException E ) {Company =""; } }

	public String GetTitle() { return Scrub(Title);}
	public void SetTitleFromDB() { try { Title = rset.getString("Title");} catch ( SQLException E ) {Title =""; } }

	public String GetComTel() { return Scrub(ComTel);}
	public void SetComTelFromDB() { try { ComTel = rset.getString("ComTel");} catch ( SQLException E ) {ComTel =""; } }

	public String GetComDirect() { return Scrub(ComDirect);}
	public void SetComDirectFromDB() { try { ComDirect = rset.getString("ComDirect");} catch ( SQLException E ) {ComDirect =""; } }

	public String GetComFax() { return Scrub(ComFax);}
	public void SetComFaxFromDB() { try { ComFax = rset.getString("ComFax");} catch ( SQLException E ) {ComFax =""; } }

	public String GetComMail() { return Scrub(ComMail);}
	public void SetComMailFromDB() { try { ComMail = rset.getString("ComMail");} catch ( SQLException E ) {ComMail =""; } }

	public String GetComNetAdd() { return Scrub(ComNetAdd);}
	public void SetComNetAddFromDB() { try { ComNetAdd = rset.getString("ComNetAdd");} catch ( SQLException E ) {ComNetAdd =""; } }

	public String GetComAdd() { return Scrub(ComAdd);}
	public void SetComAddFromDB() { try { ComAdd = rset.getString("ComAdd");} catch ( SQLException E ) {ComAdd =""; } }

	public String GetComCity() { return Scrub(ComCity);}
	public void SetComCityFromDB() { try { ComCity = rset.getString("ComCity");} catch ( SQLException E ) {ComCity =""; } }

	public String GetComState() {  return Scrub(ComState);}
	public void SetComStateFromDB() { try { ComState = rset.getString("ComState");} catch ( SQLException E ) {ComState =""; } }

	public String GetComZip() {  return Scrub(ComZip);}
	public void SetComZipFromDB() { try { ComZip = rset.getString("ComZip");} catch ( SQLException E ) {ComZip =""; } }

	public String GetComCountry() {  return Scrub(ComCountry);}
	public void SetComCountryFromDB() { try { ComCountry = rset.getString("ComCountry");} catch ( SQLException E ) {ComCountry =""; } }

	public String GetTel() { return Scrub(Tel);}
	public void SetTelFromDB() { try { Tel = rset.getString("Tel");} catch ( SQLException E ) {Tel =""; } }

	public String GetFax() { return Scrub(Fax);}
	public void SetFaxFromDB() { try { Fax = rset.getString("Fax");} catch ( SQLException E ) {Fax =""; } }

	public String GetAddress() { return Scrub(Address);}
	public void SetAddressFromDB() { try { Address = rset.getString("Address");} catch ( SQLException E ) {Address =""; } }

	public String GetCity() { return Scrub(City);}
	public void SetCityFromDB() { try { City = rset.getString("City");} catch ( SQLException E ) {City =""; } }

	public String GetState() {  return Scrub(State);}
	public void SetStateFromDB() { try { State = rset.getString("State");} catch ( SQLException E ) {State =""; } }

	public String GetZip() { return Scrub(Zip);}
	public void SetZipFromDB() { try { Zip = rset.getString("Zip");} catch ( SQLException E ) {Zip =""; } }

	public String GetCountry() {  return Scrub(Country);}
	public void SetCountryFromDB() { try { Country = rset.getString("Country");} catch ( SQLException E ) {Country =""; } }

	public String GetMail() { return Scrub(Mail);}
	public void SetMailFromDB() { try { Mail = rset.getString("Mail");} catch ( SQLException E ) {Mail =""; } }

	public String GetPager() { return Scrub(Pager);}
	public void SetPagerFromDB() { try { Pager = rset.getString("Pager");} catch ( SQLException E ) {Pager =""; } }

	public String GetMobile() { return Scrub(Mobile);}
	/**
	 * Scrubbed both here and in GetMobile, so Mobile holds an empty string rather than null after
	 * every read.
	 */
	public void SetMobileFromDB() { try { Mobile = Scrub(rset.getString("Mobile"));} catch ( SQLException E ) {Mobile =""; } }

	public String GetNotes() { return Scrub(Notes);}
	public void SetNotesFromDB() { try { Notes = rset.getString("Notes");} catch ( SQLException E ) {Notes =""; } }

	public String GetMailCategory() {  return Scrub(MailCategory);}
	public void SetMailCategoryFromDB() { try { MailCategory = rset.getString("MailCategory");} catch ( SQLException E ) {MailCategory =""; } }

	public String GetShowInList() { return Scrub(ShowInList);}
	public void SetShowInListFromDB() { try { ShowInList = rset.getString("ShowInList");} catch ( SQLException E ) {ShowInList =""; } }

	public String GetDisplay() { return Scrub(Display);}
	public void SetDisplayFromDB() { try { Display = rset.getString("Display");} catch ( SQLException E ) {Display =""; } }

	public String GetDefaultShow() { return Scrub(DefaultShow);}
	public void SetDefaultShowFromDB() { try { DefaultShow = rset.getString("DefaultShow");} catch ( SQLException E ) {DefaultShow =""; } }

	public String GetCompanyLastName() {  return Scrub(CompanyLastName);}
	public void SetCompanyLastNameFromDB() { try { CompanyLastName = rset.getString("CompanyLastName");} catch ( SQLException E ) {CompanyLastName =""; } }

	public String GetFirstNameLastName() {  return Scrub(FirstNameLastName);}
	public void SetFirstNameLastNameFromDB() { try { FirstNameLastName = rset.getString("FirstNameLastName");} catch ( SQLException E ) {FirstNameLastName =""; } }

	public String GetContent() {  return  Scrub(Content);}
	public void SetContentFromDB() { try { Content = rset.getString("Content");} catch ( SQLException E ) {Content =""; } }

	public String GetMemoDate() {return  Scrub(MemoDate);}
	public void SetMemoDateFromDB() { try { MemoDate = rset.getString("MemoDate");} catch ( SQLException E ) {MemoDate =""; } }

	public String GetFilename() {return Scrub(Filename);}
	public void SetFilenameFromDB() { try { Filename = rset.getString("Filename");} catch ( SQLException E ) {Filename =""; } }

	public String GetstrMemoDate() {return Scrub(strMemoDate);}
	public void SetstrMemoDateFromDB() { try { strMemoDate = rset.getString("strMemoDate");} catch ( SQLException E ) {strMemoDate =""; } }

	public String GetCompleted() {return  Scrub(Completed);}
	public void SetCompletedFromDB() { try { Completed = rset.getString("Completed");} catch ( SQLException E ) {Completed =""; } }

	public String GetAlarmStatus() {return  Scrub(AlarmStatus);}
	public void SetAlarmStatusFromDB() { try { AlarmStatus = rset.getString("AlarmStatus");} catch ( SQLException E ) {AlarmStatus =""; } }

	public String GetPriority() {return Scrub(Priority);}
	public void SetPriorityFromDB() { try { Priority = rset.getString("Priority");} catch ( SQLException E ) {Priority =""; } }

	public String GetToDoDate() {return Scrub(ToDoDate);}
	public void SetToDoDateFromDB() { try { ToDoDate = rset.getString("ToDoDate");} catch ( SQLException E ) {ToDoDate =""; } }

	public String GetAlarmDate() {return Scrub(AlarmDate);}
	public void SetAlarmDateFromDB() { try { AlarmDate = rset.getString("AlarmDate");} catch ( SQLException E ) {AlarmDate =""; } }

	public String GetVoiceID() {return Scrub(VoiceID);}
	public void SetVoiceIDFromDB() { try { VoiceID = rset.getString("VoiceID");} catch ( SQLException E ) {VoiceID =""; } }

	public String GetstrToDoDate() {return Scrub(strToDoDate);}
	public void SetstrToDoDateFromDB() { try { strToDoDate = rset.getString("strToDoDate");} catch ( SQLException E ) {strToDoDate =""; } }

	/*
		Scrub a given string: remove its line feeds and join the remaining parts.
		A null string gives an empty string.
	*/
	public String Scrub(String in)
	{
		String out ="";

		if ( in == null ) return out;

		// With a line-feed-only delimiter, line feeds are dropped but carriage returns are kept;
		// for example, "a\r\nb\n" gives the tokens "a\r" and "b" and the output "a\rb".
		StringTokenizer st = new StringTokenizer(in, "\n", false);

		// countTokens is 0 for an empty string or for one made only of line feeds, and the else
		// branch then returns the input unchanged, so "\n\n" comes back as it was.
		if ( st.countTokens() > 0 )
		{
				out = st.nextToken();
				while (st.hasMoreTokens() ) out = out + st.nextToken();
		}
		else
			out = in;

		return out;

	}

	//  Members for ODBC
    private Connection  conn  = null;

	// Table Column Names
    private int colcount=0;
    /**
     * Describes the result set of the most recent OpenTable, and colcount caches its column count.
     */
    private ResultSetMetaData metadata = null; // get the result query metadata


	/**
	 * Shared statement of the open table, separate from the local variables of the same name in
	 * CountRows, BuildCategories and CountRowsOfACategory.
	 */
	private Statement   stmt = null;

	// Category Hash
	private Hashtable categories;
	/**
	 * Key enumeration from EnumCategoryNumber; it does not see a hash built by a later
	 * BuildCategories call until EnumCategoryNumber runs again.
	 */
	private Enumeration categoryNumberElements;  // to enumerate category number in the Hash structure

	/*
		Members for Phonebook
	*/
	private String RecordID = "", ModifyDate ="", Category ="", Secret="", Lock = "",Name1st ="",Name2nd ="",
			NameWhole ="",Company ="",Title ="",ComTel ="",ComDirect ="",ComFax ="",ComMail ="",ComNetAdd ="",
			ComAdd ="",ComCity ="",ComState ="",ComZip ="",ComCountry ="",Tel ="",Fax ="",Address ="",City ="",
			State ="", Zip  ="", Country="", Mail="", Pager="", Mobile="", Notes="", MailCategory="", ShowInList="",
			Display="", DefaultShow="",CompanyLastName="",FirstNameLastName="";
	/*
		Members for the Memo table
	*/
	private String Content ="", MemoDate="", Filename="", strMemoDate="";
	/*
		Members for ToDo
	*/
	private String Completed ="", AlarmStatus="", Priority="", ToDoDate="", AlarmDate="", VoiceID="", strToDoDate="";


};
