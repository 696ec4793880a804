-- Stand-in for the organizer's desktop database behind the ODBC data source HelioCurrent: a small
-- sample. A negative RecordID marks a category record, whose Category holds the category number
-- and whose NameWhole (Phonebook) or Content (Memo, ToDo) holds the category's name.
CREATE TABLE Phonebook (RecordID INTEGER, ModifyDate VARCHAR, Category VARCHAR, Secret VARCHAR, Lock VARCHAR,
	Name1st VARCHAR, Name2nd VARCHAR, NameWhole VARCHAR, Company VARCHAR, Title VARCHAR, ComTel VARCHAR,
	ComDirect VARCHAR, ComFax VARCHAR, ComMail VARCHAR, ComNetAdd VARCHAR, ComAdd VARCHAR, ComCity VARCHAR,
	ComState VARCHAR, ComZip VARCHAR, ComCountry VARCHAR, Tel VARCHAR, Fax VARCHAR, Address VARCHAR, City VARCHAR,
	State VARCHAR, Zip VARCHAR, Country VARCHAR, Mail VARCHAR, Pager VARCHAR, Mobile VARCHAR, Notes VARCHAR,
	MailCategory VARCHAR, ShowInList VARCHAR, Display VARCHAR, DefaultShow VARCHAR, CompanyLastName VARCHAR,
	FirstNameLastName VARCHAR);

CREATE TABLE Memo (RecordID INTEGER, ModifyDate VARCHAR, Category VARCHAR, Secret VARCHAR, Lock VARCHAR,
	Content VARCHAR, MemoDate VARCHAR, Filename VARCHAR, strMemoDate VARCHAR);

CREATE TABLE ToDo (RecordID INTEGER, ModifyDate VARCHAR, Category VARCHAR, Secret VARCHAR, Lock VARCHAR,
	Completed VARCHAR, AlarmStatus VARCHAR, Priority VARCHAR, Content VARCHAR, ToDoDate VARCHAR, AlarmDate VARCHAR,
	VoiceID VARCHAR, strToDoDate VARCHAR);

INSERT INTO Phonebook (RecordID, Category, NameWhole) VALUES (-1, '1', 'Business'), (-2, '2', 'Personal');
INSERT INTO Phonebook (RecordID, ModifyDate, Category, Secret, Lock, Name1st, Name2nd, NameWhole, Company, Title,
	ComTel, ComMail, ComCity, Tel, City, Mobile, Notes, ShowInList, CompanyLastName, FirstNameLastName) VALUES
	(1, '2001-03-12', '1', '0', '0', 'Anna', 'Berg', 'Anna Berg', 'Berg Tools', 'Owner', '555-0101',
	'anna@bergtools.example', 'Springfield', '555-0111', 'Springfield', '555-0121', 'Orders on Mondays.
Call before noon.', '1', 'Berg Tools Berg', 'Anna Berg'),
	(2, '2001-04-02', '2', '0', '0', 'Carl', 'Dunn', 'Carl Dunn', NULL, NULL,
	NULL, NULL, NULL, '555-0202', 'Shelbyville', NULL, 'Brother-in-law', '1', 'Dunn', 'Carl Dunn'),
	(3, '2001-05-20', '1', '1', '0', 'Eva', 'Field', 'Eva Field', 'Field & Co', 'Buyer', '555-0303',
	'eva@field.example', 'Capital City', NULL, NULL, '555-0323', NULL, '1', 'Field & Co Field', 'Eva Field');

INSERT INTO Memo (RecordID, Category, Content) VALUES (-1, '1', 'Work'), (-2, '2', 'Home');
INSERT INTO Memo (RecordID, ModifyDate, Category, Secret, Lock, Content, MemoDate, Filename, strMemoDate) VALUES
	(1, '2001-03-14', '1', '0', '0', 'Meeting notes
Budget approved
Next meeting in April', '2001-03-14', 'meeting.txt', '03/14/2001'),
	(2, '2001-03-20', '2', '0', '0', 'Buy paint for the fence', '2001-03-20', NULL, '03/20/2001'),
	(3, '2001-04-01', '2', '0', '1', 'Garden: tulips, roses', '2001-04-01', NULL, '04/01/2001');

INSERT INTO ToDo (RecordID, Category, Content) VALUES (-1, '1', 'Errands'), (-2, '2', 'Projects');
INSERT INTO ToDo (RecordID, ModifyDate, Category, Secret, Lock, Completed, AlarmStatus, Priority, Content, ToDoDate,
	AlarmDate, VoiceID, strToDoDate) VALUES
	(1, '2001-03-15', '1', '0', '0', '0', '1', '1', 'Pick up the dry cleaning', '2001-03-16', '2001-03-16 09:00',
	NULL, '03/16/2001'),
	(2, '2001-03-18', '2', '0', '0', '1', '0', '2', 'Write the report
and send it', '2001-03-25', NULL, NULL, '03/25/2001');
