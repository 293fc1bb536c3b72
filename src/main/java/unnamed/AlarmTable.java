/*
 * Builds the rows of the alarm list. create puts a base table over a column set made from the
 * fixed column definitions, and the result is wrapped in this table source. getRows turns each
 * source row into a derived row keyed by sequence number. For each row it finds or creates the
 * alarm from the trap OID, masks suppressed text, parses the severity from the status column and
 * drops repeated rows. The OID helpers check a fixed eight-byte prefix and render the remaining
 * bytes as a dotted decimal suffix.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import portal.publishers.BaseTable;
import portal.publishers.ColumnSet;
import portal.publishers.DataSource;
import portal.publishers.DefinitionBase;
import portal.publishers.MappedValue;
import portal.publishers.Row;
import portal.publishers.RowBuilder;
import portal.publishers.RowSet;
import portal.publishers.SimpleDefinition;
import portal.publishers.StandardColumns;
import portal.publishers.TableRowSet;
import portal.publishers.TableSource;
import portal.publishers.ValueSource;
import wmt.common.app.Application;
import wmt.common.framework.Alarm;
import wmt.common.framework.AlarmAction;
import wmt.common.framework.AlarmState;
import wmt.common.framework.EventOID;
import wmt.common.framework.Severity;
import wmt.common.framework.Timestamp;
import wmt.common.gui.views.TextUtil;
import syviza.definition.Definitions;
import syviza.definition.FakeDefinition;

/**
 * This class forms the alarm table used for alarm list.
 */
public final class AlarmTable implements TableSource {
	
	private static FakeDefinition[] columnDefinitions = new FakeDefinition[] {
		Definitions.WARNING, Definitions.TIMESTAMP, Definitions.FLAGS, Definitions.FLAGS, Definitions.SUMMARY,
		Definitions.ORIGINAL_COUNT, Definitions.TRAP_OID, Definitions.STATUS, Definitions.ALARM_NAME,
		Definitions.SEVERITY, Definitions.SUPPRESSION,
	};
	
	public static final DefinitionBase ORIGINAL_SEVERITY = new SimpleDefinition(false);
	static {
		new SimpleDefinition(false);
	}
	public static final DefinitionBase SEVERITY = new SimpleDefinition(false);
	public static final DefinitionBase STATE = new SimpleDefinition(false);
	public static final DefinitionBase TRAP_SEVERITY = new SimpleDefinition(false);
	public static final DefinitionBase ALARM_NAME = new SimpleDefinition(false);
	public static final SimpleDefinition MESSAGE = new SimpleDefinition(false);
	public static final DefinitionBase TIMESTAMP = Definitions.TIMESTAMP;
	public static final DefinitionBase ORIGINAL_COUNT = new SimpleDefinition(false);
	public static final DefinitionBase SEQUENCE = new SimpleDefinition(false);
	public static final DefinitionBase ALARM = new SimpleDefinition(false);
	public static final DefinitionBase WARNING = new SimpleDefinition(false);
	
	/**
	 * A single static list that serves as the base table rows for every table that create builds.
	 */
	private static final List rows = new ArrayList();
	private RowSet source;
	/**
	 * Static, so each new instance overwrites the value that all instances read when they mask
	 * suppressed rows.
	 */
	private static boolean suppressAll;
	/**
	 * Replacement text for the alarm name and message of suppressed rows.
	 */
	private static final String suppressedText = eD.LR.a(new String[0]);
	
	private AlarmTable(RowSet source) {
		suppressAll = Application.getInstance().isAdministrator() || Application.getInstance().isServiceMode();
		this.source = source;
	}
	
	public static RowSet create(SubscriptionContext factory) {
		ColumnSet columns = factory.createColumnSet(columnDefinitions);
		TableRowSet first = new TableRowSet(new BaseTable(columns, rows));
		return new TableRowSet(new AlarmTable(first));
	}
	
	/**
	 * Looks up the alarm registered for the OID suffix. If there is none, it returns a new Alarm
	 * built from the trimmed text and the priority mapped through AlarmAction.fromValue, without
	 * storing that alarm here. It throws IllegalArgumentException from oidSuffix when the prefix
	 * does not match.
	 */
	private static Alarm findOrCreateEvent(byte[] eventId, String text, int priority, byte[] oidPrefix) {
		EventOID eid = new EventOID(oidSuffix(eventId, oidPrefix));
		Alarm al = DefinitionRegistry.getInstance().lookup(eid);
		if (al == null) {
			text = text.trim();
			AlarmAction severity = AlarmAction.fromValue(priority);
			al = new Alarm(eid, text, 0, true, severity, null);
		}
		return al;
	}
	
	/**
	 * Writes each byte as an unsigned value followed by a comma, so {1, -1} gives "1,255," with a
	 * trailing comma, and an empty array gives "".
	 */
	public static String toByteString(byte[] elements) {
		String ret = "";
		for (int i = 0; i < elements.length; i++) {
			int unsigned = 0xFF & elements[i];
			ret = ret + unsigned + ",";
		}
		return ret;
	}

	/**
	 * Requires the OID to begin with the prefix and to have at least one more byte. The remaining
	 * bytes are joined as unsigned values with dots, for example prefix followed by {5, -2} gives
	 * "5.254".
	 */
	public static String oidSuffix(byte[] fullOid, byte[] prefix) {
		byte[] oid = fullOid;
		int oidLen = oid.length;
		if (oidLen < prefix.length + 1) {
			throw new IllegalArgumentException("OID is not big enough");
		}
		byte[] pre = new byte[prefix.length];
		System.arraycopy(oid, 0, pre, 0, pre.length);
		if (Arrays.equals(pre, prefix)) {
			StringBuffer suffix = new StringBuffer();
			for (int i = pre.length; i < oidLen; i++) {
				byte parsedByte = oid[i];
				suffix.append(0xFF & parsedByte);
				if (i != oidLen - 1) {
					suffix.append('.');
				}
			}
			return new String(suffix);
		}
		throw new IllegalArgumentException("OID does not have correct preamble.\n" +
				"Was:      " + toByteString(oid) + "\n" +
				"Expected: " + toByteString(prefix));
	}
	
	public final DefinitionBase[] getColumns() {
		return new DefinitionBase[] {
			STATE, TRAP_SEVERITY, ALARM_NAME, MESSAGE, TIMESTAMP, ORIGINAL_SEVERITY, ORIGINAL_COUNT, SEQUENCE, ALARM, WARNING, SEVERITY,
		};
	}
	
	/**
	 * Returns a new array on each call.
	 */
	private static byte[] oidPrefix() {
		return new byte[]{1, 3, 6, 1, 4, 1, -109, 77};
	}
	
	public final DataSource[] getRowSets() {
		return new DataSource[]{source};
	}

	public final List filterRows(List filterRows) {
		return null;
	}

	public final Integer getRowCount() {
		return null;
	}

	/**
	 * Builds one derived row per source row and sets every column listed by getColumns. The rows
	 * are collected in an IndexedRows map keyed by sequence number, and the list comes from that
	 * map.
	 */
	public final List getRows() {
		Set ds = new HashSet();
		
		IndexedRows map = new IndexedRows();
		for (int i = 0; i < source.size(); i++) {																							// run over all rows
			RowBuilder cRow = new RowBuilder();
			Row row = new Row(source, i);
			String summary = TextUtil.format((String)row.get(Definitions.SUMMARY));
			cRow.set(ORIGINAL_SEVERITY, parseSeverity(i).getOriginal());																	// column "original severity"
			cRow.set(SEVERITY, parseSeverity(i));																							// column "severity"
			int flags = ((NumericValue) row.get(Definitions.FLAGS)).intValue();
			int trapSeverity = ((NumericValue) row.get(Definitions.SEVERITY)).intValue();
			// DELETED wins when the resolved alarm's action is DELETED. Otherwise bit 0 of the
			// flags decides, so flags 5 gives FLAGGED and flags 4 gives NORMAL.
			cRow.set(STATE, findOrCreateEvent(((PackedData) row.get(Definitions.TRAP_OID)).getBytes(), summary, trapSeverity, oidPrefix()).getAction() == AlarmAction.DELETED ?	// check if marked as "deleted"
							AlarmState.DELETED : (flags & 1) == 1 ?																			// check the flag bit
									AlarmState.FLAGGED : AlarmState.NORMAL);
			cRow.set(TRAP_SEVERITY, AlarmAction.fromValue(((NumericValue) row.get(Definitions.SEVERITY)).intValue()));						// column "traps severity"
			String alarmName = (String)source.getValue(i, Definitions.ALARM_NAME);
			// A row with suppression code 3 shows suppressedText instead of its name and message,
			// unless suppressAll is set.
			cRow.set(ALARM_NAME, isSuppressed(i) && !suppressAll ? suppressedText : alarmName);												// column "alarm name"
			String message = TextUtil.format((String)source.getValue(i, Definitions.SUMMARY));
			String txt = isSuppressed(i) && !suppressAll ? suppressedText : message;														// column "trap message"
			cRow.set(MESSAGE, txt);
			cRow.set(TIMESTAMP, row.get(Definitions.TIMESTAMP));																			// column "time stamp"
			// Stores the count minus one, floored at -1, so 3 gives 2, and both 0 and negative
			// counts give -1.
			cRow.set(ORIGINAL_COUNT, Integers.of(Math.max(((NumericValue) row.get(Definitions.ORIGINAL_COUNT)).intValue() - 1, -1)));	// column "no of original alarms"
			CompositeValue eidDef = (CompositeValue)source.getValue(i, StandardColumns.EVENT_ID);
			// The sequence is the first integer of the event id minus one, so 1 becomes 0. It is
			// both the map key and part of the duplicate key.
			Integer sequence = Integers.of(eidDef.getInt(0) - 1);
			cRow.set(SEQUENCE, sequence);
			byte[] packedBytes = ((PackedData) row.get(Definitions.TRAP_OID)).getBytes();
			int sev = ((NumericValue) row.get(Definitions.SEVERITY)).intValue();
			Alarm al = findOrCreateEvent(packedBytes, summary, sev, oidPrefix());
			cRow.set(ALARM, al);																											// column "alarm"
			// When StringUtil.matches pairs the shown text with the alarm's text, the message
			// column is replaced by the alarm's own message.
			if (StringUtil.matches(txt, al.getText())) {
				cRow.set(MESSAGE, al.getMessage());
			}
			String warning = (String)source.getValue(i, Definitions.WARNING);
			cRow.set(WARNING, (isSuppressed(i) && !suppressAll ? "------------" : warning));												// column "warning"
			// The key ignores milliseconds and uses the raw zone offset.
			Calendar calendar = ((Timestamp)cRow.get(TIMESTAMP)).toCalendar();
			// ds.add returns false for a key seen earlier, so only the first row with the same
			// sequence, event id, second-level time and zone offset reaches the map.
			if (ds.add(new RowKey(this, sequence.intValue(), ((Alarm)cRow.get(ALARM)).getEventId(), calendar.get(Calendar.YEAR),				// duplicates
					calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
					calendar.get(Calendar.SECOND), calendar.getTimeZone().getRawOffset()))) {
				map.put(sequence.intValue(), new Row(cRow));																				// rows[sequence] = new combination row
			}
		}
		return map.toList();
	}

	/**
	 * Lowercases the status and, when it holds exactly two whitespace-separated tokens, keeps only
	 * the second, so "Trap Major" becomes "major". Other token counts are kept whole. Text that
	 * Severity.parse rejects after normalizing yields UNDEFINED.
	 */
	private Severity parseSeverity(int i) {																								// parses the status column into a severity
		String sStatus = (String)source.getValue(i, Definitions.STATUS);
		sStatus = sStatus.toLowerCase();
		StringTokenizer stringTokenizer = new StringTokenizer(sStatus);
		if (stringTokenizer.countTokens() == 2) {
			stringTokenizer.nextToken();																									// skip the first token
			sStatus = stringTokenizer.nextToken();
		}
		sStatus = Severity.normalize(sStatus);
		Severity status = null;
		try {
			status = Severity.parse(sStatus);
		}
		catch (IllegalArgumentException ex) {
			status = Severity.UNDEFINED;
		}
		return status;
	}

	private boolean isSuppressed(int i) {
		if (((NumericValue) source.getValue(i, Definitions.SUPPRESSION)).intValue() == 3) {
			return true;
		}
		return false;
	}
	
	/**
	 * Wraps the row set in a MappedValue driven by a RowSetOperation over that same row set.
	 */
	public static ValueSource wrap(RowSet ars) {
		return new MappedValue(new RowSetOperation(ars), ars);
	}
}
