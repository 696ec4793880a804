/*
 * Drives JHelioDBFrame on the sample database by calling its itemStateChanged directly and then
 * reading the listing's text. Each step first selects the item on the Choice and then passes a
 * hand-built ItemEvent. itemStateChanged reads the selection from the Choice, not from the event.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ItemEvent;

import org.junit.jupiter.api.Test;

/*
	The main window on the sample database, driven through its ItemListener. It needs a display
	(xvfb-run where there is none).
*/
class JHelioDBFrameTest
{
	@Test
	void listsTheChosenTableThenTheChosenCategory()
	{
		JHelioDBFrame frame = new JHelioDBFrame();
		String[] lines = frame.list.getText().split("\n");
		// One header line plus the three Phonebook records.
		assertEquals(4, lines.length);
		assertTrue(lines[0].startsWith("\"RecordID\",\"ModifyDate\",\"Category\",\"Secret\",\"Lock\",\"Name1st\","));
		assertTrue(lines[1].startsWith("\"1\",\"2001-03-12\",\"Business\",\"0\",\"0\",\"Anna\",\"Berg\",\"Anna Berg\","));

		// A programmatic select fires no ItemEvent in AWT, so the event is sent by hand.
		frame.tables.select("Memo");
		frame.itemStateChanged(new ItemEvent(frame.tables, ItemEvent.ITEM_STATE_CHANGED, "Memo", ItemEvent.SELECTED));
		lines = frame.list.getText().split("\n");
		assertEquals(4, lines.length);
		assertEquals("\"RecordID\",\"ModifyDate\",\"Category\",\"Secret\",\"Lock\",\"Content\",\"MemoDate\",\"Filename\",\"strMemoDate\"", lines[0]);
		// "All" plus the categories Work and Home.
		assertEquals(3, frame.categories.getItemCount());

		frame.categories.select("Home");
		frame.itemStateChanged(new ItemEvent(frame.categories, ItemEvent.ITEM_STATE_CHANGED, "Home", ItemEvent.SELECTED));
		lines = frame.list.getText().split("\n");
		// The header plus the two Home records; Home is item 2, so numbers index 1 is used.
		assertEquals(3, lines.length);
		assertEquals("\"2\",\"2001-03-20\",\"Home\",\"0\",\"0\",\"Buy paint for the fence\",\"2001-03-20\",\"\",\"03/20/2001\"", lines[1]);
		assertEquals("\"3\",\"2001-04-01\",\"Home\",\"0\",\"1\",\"Garden: tulips, roses\",\"2001-04-01\",\"\",\"04/01/2001\"", lines[2]);
		frame.dispose();
	}

	@Test
	void exceptionFromHelioDBIsTheListing()
	{
		// The constructor catches the exception and shows it as the listing, leaving db null.
		String url = System.clearProperty("odbc.HelioCurrent");
		JHelioDBFrame frame;
		try
		{
			frame = new JHelioDBFrame();
		}
		finally
		{
			System.setProperty("odbc.HelioCurrent", url);
		}
		assertEquals("java.sql.SQLException: Data source name not found: HelioCurrent", frame.list.getText());

		// Once the data source is there, choosing a table connects and lists it.
		frame.tables.select("ToDo");
		frame.itemStateChanged(new ItemEvent(frame.tables, ItemEvent.ITEM_STATE_CHANGED, "ToDo", ItemEvent.SELECTED));
		assertEquals(3, frame.list.getText().split("\n").length);
		frame.dispose();
	}
}
