/*
 * Runs HelioDB on the sample database the way the window uses it, with each test opening its own
 * HelioDB, which connects through the HelioCurrent data source. A listing opens a table with
 * OpenTable and takes its header from BuildColumnLine. It then calls the table's Process method
 * once per record until it returns false, reads the record through the getters in between, and
 * ends with CloseTable. Categories are enumerated for the table opened last, and failures are
 * thrown as SQLException.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;

/*
	HelioDB as the program uses it, on the sample database stubs/HelioCurrent.sql: the build sets
	odbc.HelioCurrent before the first new HelioDB().
*/
class HelioDBTest
{
	@Test
	void countsDataRowsOrAllRows() throws Exception
	{
		HelioDB db = new HelioDB();
		assertEquals(3, db.CountRows("Phonebook", false));
		// Passing true also counts two rows that are not data rows, so 3 becomes 5.
		assertEquals(5, db.CountRows("Phonebook", true));
	}

	@Test
	void listsPhonebook() throws Exception
	{
		HelioDB db = new HelioDB();
		db.OpenTable("Phonebook", false, "NameWhole");
		assertTrue(db.BuildColumnLine("Phonebook").startsWith("\"RecordID\",\"ModifyDate\",\"Category\",\"Secret\",\"Lock\",\"Name1st\","));
		// Each Process call moves to the next record and loads its columns into the getters.
		assertTrue(db.ProcessPhonebookTable("Phonebook"));
		assertEquals("1", db.GetRecordID());
		assertEquals("Anna Berg", db.GetNameWhole());
		assertEquals("Business", db.GetCategory());
		assertEquals("555-0121", db.GetMobile());
		// The stored notes come back with no line break between the two sentences.
		assertEquals("Orders on Mondays.Call before noon.", db.GetNotes());
		assertTrue(db.ProcessPhonebookTable("Phonebook"));
		assertEquals("Carl Dunn", db.GetFirstNameLastName());
		// An empty column reads as "", not null.
		assertEquals("", db.GetCompany());
		assertTrue(db.ProcessPhonebookTable("Phonebook"));
		// False after the third record, the same count as CountRows with false.
		assertFalse(db.ProcessPhonebookTable("Phonebook"));
		db.CloseTable();
	}

	@Test
	void listsMemo() throws Exception
	{
		HelioDB db = new HelioDB();
		db.OpenTable("Memo", false, "Content");
		assertEquals("\"RecordID\",\"ModifyDate\",\"Category\",\"Secret\",\"Lock\",\"Content\",\"MemoDate\",\"Filename\",\"strMemoDate\"",
			db.BuildColumnLine("Memo"));
		assertTrue(db.ProcessMemoTable("Memo"));
		assertEquals("Work", db.GetCategory());
		assertEquals("Meeting notesBudget approvedNext meeting in April", db.GetContent());
		assertEquals("meeting.txt", db.GetFilename());
		assertEquals("03/14/2001", db.GetstrMemoDate());
		assertTrue(db.ProcessMemoTable("Memo"));
		assertTrue(db.ProcessMemoTable("Memo"));
		assertFalse(db.ProcessMemoTable("Memo"));
		db.CloseTable();
	}

	@Test
	void listsToDo() throws Exception
	{
		HelioDB db = new HelioDB();
		db.OpenTable("ToDo", false, "Content");
		assertEquals("\"RecordID\",\"ModifyDate\",\"Category\",\"Secret\",\"Lock\",\"Completed\",\"AlarmStatus\",\"Priority\",\"Content\",\"ToDoDate\",\"AlarmDate\",\"VoiceID\",\"strToDoDate\"",
			db.BuildColumnLine("ToDo"));
		assertTrue(db.ProcessToDoTable("ToDo"));
		assertEquals("2001-03-16 09:00", db.GetAlarmDate());
		assertTrue(db.ProcessToDoTable("ToDo"));
		assertEquals("Projects", db.GetCategory());
		assertEquals("1", db.GetCompleted());
		assertEquals("2", db.GetPriority());
		assertEquals("Write the reportand send it", db.GetContent());
		assertEquals("", db.GetAlarmDate());
		assertFalse(db.ProcessToDoTable("ToDo"));
		db.CloseTable();
	}

	@Test
	void listsCategoriesAndTheRecordsOfOne() throws Exception
	{
		HelioDB db = new HelioDB();
		db.OpenTable("Memo", false, "Content");
		// The enumeration below follows the table opened last, here Memo, even though it is
		// already closed.
		db.CloseTable();

		Hashtable names = new Hashtable();
		db.EnumCategoryNumber();
		while ( db.hasMoreCategoryNumbers() )
		{
			String number = (String)db.nextCategoryNumber();
			// Given a number, GetCategory returns that category's name; with no argument it
			// returns the current record's category.
			names.put(number, db.GetCategory(number));
		}
		Hashtable expected = new Hashtable();
		expected.put("1", "Work");
		expected.put("2", "Home");
		// Hashtable equality ignores the order in which the numbers were enumerated.
		assertEquals(expected, names);

		// The fourth argument restricts the cursor to records of category number 2.
		db.OpenTable("Memo", false, "Content", "2");
		assertTrue(db.ProcessMemoTable("Memo"));
		assertEquals("2", db.GetRecordID());
		assertEquals("Home", db.GetCategory());
		assertTrue(db.ProcessMemoTable("Memo"));
		assertEquals("3", db.GetRecordID());
		assertFalse(db.ProcessMemoTable("Memo"));
		db.CloseTable();

		// The category record of number 2 is counted too.
		assertEquals(3, db.CountRowsOfACategory("Memo", "2"));
	}

	@Test
	void scrubJoinsTheLinesAndTurnsNullIntoEmpty() throws Exception
	{
		HelioDB db = new HelioDB();
		assertEquals("", db.Scrub(null));
		assertEquals("", db.Scrub(""));
		// Each \n is removed, so blank lines vanish as well.
		assertEquals("abc", db.Scrub("a\nb\n\nc"));
		// Only \n is removed; \r stays.
		assertEquals("a\rb", db.Scrub("a\r\nb"));
		// A value made only of line breaks is returned unchanged.
		assertEquals("\n\n", db.Scrub("\n\n"));
	}

	@Test
	void unmappedDataSourceIsThrown()
	{
		// clearProperty returns the old URL so that the finally block can restore it for the other
		// tests.
		String url = System.clearProperty("odbc.HelioCurrent");
		try
		{
			SQLException E = assertThrows(SQLException.class, () -> new HelioDB());
			// IM002 is the state the driver gives when odbc.HelioCurrent is not set.
			assertEquals("IM002", E.getSQLState());
		}
		finally
		{
			System.setProperty("odbc.HelioCurrent", url);
		}
	}

	@Test
	void missingTableIsThrownNotListedFromTheOldCursor() throws Exception
	{
		HelioDB db = new HelioDB();
		db.OpenTable("Memo", false, "Content");
		db.CloseTable();
		// Both OpenTable overloads must throw here, not list the rows of the earlier Memo cursor.
		assertThrows(SQLException.class, () -> db.OpenTable("NoSuchTable", false, "Content"));
		assertThrows(SQLException.class, () -> db.OpenTable("NoSuchTable", false, "Content", "1"));
	}

	@Test
	void closedConnectionIsReleased() throws Exception
	{
		HelioDB db = new HelioDB();
		db.CloseConnection();
		// Once the connection is closed, the same HelioDB can no longer open a table.
		assertThrows(SQLException.class, () -> db.OpenTable("Memo", false, "Content"));
	}

	@Test
	void columnMissingFromTheResultGivesEmpty() throws Exception
	{
		HelioDB db = new HelioDB();
		db.OpenTable("Memo", false, "Content");
		// The Phonebook reader still steps a Memo cursor, and columns missing from the result read
		// as "".
		assertTrue(db.ProcessPhonebookTable("Memo"));
		assertEquals("1", db.GetRecordID());
		assertEquals("", db.GetNameWhole());
		assertEquals("", db.GetMobile());
		db.CloseTable();
	}
}
