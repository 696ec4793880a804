import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

/**
 * The main window: a Choice of the tables and one of the chosen table's categories at the top,
 * and the listing of the table, or of one of its categories, below them.
 */
public class JHelioDBFrame extends Frame implements ItemListener
{
	/*
		Connect, lay out the window and list the first table.
	*/
	public JHelioDBFrame()
	{
		super("JHelioDB");
		setSize(800, 500);
		addWindowListener(new WindowCloseHandler(this));

		tables.add("Phonebook");
		tables.add("Memo");
		tables.add("ToDo");
		tables.addItemListener(this);
		categories.addItemListener(this);
		list.setEditable(false);

		Panel top = new Panel();
		top.add(tables);
		top.add(categories);
		add(top, BorderLayout.NORTH);
		add(list, BorderLayout.CENTER);

		ListTable(null);
	}

	/*
		A table chosen, or "All", lists the whole table; a category chosen lists only its records.
	*/
	public void itemStateChanged(ItemEvent e)
	{
		if ( e.getSource() == tables || categories.getSelectedIndex() == 0 )
			ListTable(null);
		else
			ListTable((String)numbers.elementAt(categories.getSelectedIndex() - 1));
	}

	/*
		List the chosen table, or only the records of a category number. The whole table refills
		the category Choice. An exception from HelioDB becomes the text of the listing.
	*/
	void ListTable(String CategoryNumber)
	{
		String table = tables.getSelectedItem();
		// The column that holds a category record's name
		String folder = table.equals("Phonebook") ? "NameWhole" : "Content";

		try
		{
			// Connect at the first listing, and again while connecting fails
			if ( db == null )
				db = new HelioDB();

			if ( CategoryNumber == null )
			{
				db.OpenTable(table, false, folder);

				categories.removeAll();
				categories.add("All");
				numbers.removeAllElements();
				db.EnumCategoryNumber();
				while ( db.hasMoreCategoryNumbers() )
				{
					String number = (String)db.nextCategoryNumber();
					numbers.addElement(number);
					categories.add(db.GetCategory(number));
				}
			}
			else
				db.OpenTable(table, false, folder, CategoryNumber);

			String text = db.BuildColumnLine(table) + "\n";
			while ( NextRecord(table) )
				text = text + RecordLine(table) + "\n";
			db.CloseTable();

			list.setText(text);
		}
		catch (Exception E)
		{
			list.setText(E.toString());
		}
	}

	/*
		Move the next record of the open table into the members of HelioDB.
	*/
	boolean NextRecord(String table) throws Exception
	{
		if ( table.equals("Phonebook") )
			return db.ProcessPhonebookTable(table);
		else if ( table.equals("Memo") )
			return db.ProcessMemoTable(table);
		else
			return db.ProcessToDoTable(table);
	}

	/*
		Build the line of the current record, its values in the order of BuildColumnLine's names.
	*/
	String RecordLine(String table)
	{
		String[] values;
		String category = db.Scrub(db.GetCategory());

		if ( table.equals("Phonebook") )
			values = new String[] { db.GetRecordID(), db.GetModifyDate(), category, db.GetSecret(), db.GetLock(),
				db.GetName1st(), db.GetName2nd(), db.GetNameWhole(), db.GetCompany(), db.GetTitle(), db.GetComTel(),
				db.GetComDirect(), db.GetComFax(), db.GetComMail(), db.GetComNetAdd(), db.GetComAdd(), db.GetComCity(),
				db.GetComState(), db.GetComZip(), db.GetComCountry(), db.GetTel(), db.GetFax(), db.GetAddress(),
				db.GetCity(), db.GetState(), db.GetZip(), db.GetCountry(), db.GetMail(), db.GetPager(), db.GetMobile(),
				db.GetNotes(), db.GetMailCategory(), db.GetShowInList(), db.GetDisplay(), db.GetDefaultShow(),
				db.GetCompanyLastName(), db.GetFirstNameLastName() };
		else if ( table.equals("Memo") )
			values = new String[] { db.GetRecordID(), db.GetModifyDate(), category, db.GetSecret(), db.GetLock(),
				db.GetContent(), db.GetMemoDate(), db.GetFilename(), db.GetstrMemoDate() };
		else
			values = new String[] { db.GetRecordID(), db.GetModifyDate(), category, db.GetSecret(), db.GetLock(),
				db.GetCompleted(), db.GetAlarmStatus(), db.GetPriority(), db.GetContent(), db.GetToDoDate(),
				db.GetAlarmDate(), db.GetVoiceID(), db.GetstrToDoDate() };

		String line = "\"" + values[0] + "\"";
		for ( int i=1; i < values.length; i++ )
			line = line + "," + "\"" + values[i] + "\"";

		return line;
	}

	/*
		Close the connection, if there is one; WindowCloseHandler calls this as the window closes.
		An error is only printed.
	*/
	void CloseConnection()
	{
		try
		{
			if ( db != null )
				db.CloseConnection();
		}
		catch (Exception E)
		{
			System.out.println(E.toString());
		}
	}

	private HelioDB db = null;

	// The controls; the test drives them.
	Choice tables = new Choice();
	Choice categories = new Choice();
	TextArea list = new TextArea();

	// The category numbers in the order of the category Choice, after its "All"
	private Vector numbers = new Vector();
}
