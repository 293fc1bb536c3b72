/*
 * Unit tests of the policer rules that need no device. They cover how choosing SIMPLE mode resets
 * a row's range columns, which cells the protected-port and managed-port filters accept, and how
 * the schedule builder works out its mode from the rows. The row helper builds port rows from a
 * flag set, a port type and a protected flag. The schedule test reaches the builder's constructor
 * through reflection and feeds it an in-memory table.
 */
package portal.config.ethernet.policer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import portal.config.circuits.IdRange;
import portal.publishers.EditableTable;
import portal.publishers.LazyTable;
import portal.publishers.RowTable;
import portal.publishers.RowValues;
import portal.publishers.Row;
import portal.publishers.TableDefinition;
import portal.publishers.ValuePublisher;
import portal.publishers.ValueSource;
import syviza.definition.Columns;
import syviza.definition.EthernetCePortType;
import syviza.definition.PolicerMode;
import syviza.definition.RangeBase;
import syviza.definition.TaggingMode;
import unnamed.FilterContext;
import unnamed.NumericValue;
import unnamed.PortSettings;
import unnamed.Span;

public class PolicerFiltersTest {
    /**
     * Stores the port settings, with the given flags, and the type. Both protected columns get the
     * same value, so the filters see one consistent row.
     */
    private static RowValues row(int flags, EthernetCePortType type, boolean prot) {
        RowValues row = new RowValues(new Row());
        row.set(PortConfigs.PORT, new PortSettings(1, type, flags));
        row.set(PortConfigs.TYPE, type);
        row.set(PortConfigs.PROTECTED, Boolean.valueOf(prot));
        row.set(PortConfigs.portConfigTable.isProtectedPort(), Boolean.valueOf(prot));
        return row;
    }

    @Test
    public void simpleModeResetsSpanAndBase() {
        RowValues row = row(0, EthernetCePortType.ELECTRICAL, false);
        row.set(Columns.RANGE_SPAN, Span.HALF);
        row.set(Columns.RANGE_BASE, RangeBase.SHIFTED);
        // From HALF and SHIFTED, SIMPLE mode is expected to give FULL and DEFAULT and to report
        // true.
        assertTrue(new ModeValueHandler(null, null).setValue(row, PolicerMode.SIMPLE));
        assertEquals(Span.FULL, row.get(Columns.RANGE_SPAN));
        assertEquals(RangeBase.DEFAULT, row.get(Columns.RANGE_BASE));
        // Repeating the same call on the row it just reset is expected to report false.
        assertFalse(new ModeValueHandler(null, null).setValue(row, PolicerMode.SIMPLE));
    }

    @Test
    public void filtersShowOnlyAllowedCells() {
        ProtectedPortFilter prot = new ProtectedPortFilter(null);
        RowValues protectedRow = row(PortSettings.NON_DEFAULT, EthernetCePortType.ELECTRICAL, true);
        // For a protected port with the NON_DEFAULT flag, the queue mode cell is accepted and the
        // range base cell is not.
        assertTrue(prot.applies(new FilterContext(protectedRow, Columns.QUEUE_MODE)));
        assertFalse(prot.applies(new FilterContext(protectedRow, Columns.RANGE_BASE)));
        // For an unprotected port, the protected-port filter does not accept the priority cell.
        assertFalse(prot.applies(new FilterContext(row(0, EthernetCePortType.ELECTRICAL, false), PolicerKeys.PRIORITY_KEY)));
        ManagedPortFilter managed = new ManagedPortFilter(null);
        // The managed-port filter refuses priority on a BORDER-flagged port and on an FLX_LNK
        // port. It accepts it on a plain electrical port.
        assertFalse(managed.applies(new FilterContext(row(PortSettings.BORDER, EthernetCePortType.ELECTRICAL, false), PolicerKeys.PRIORITY_KEY)));
        assertFalse(managed.applies(new FilterContext(row(0, EthernetCePortType.FLX_LNK, false), PolicerKeys.PRIORITY_KEY)));
        assertTrue(managed.applies(new FilterContext(row(0, EthernetCePortType.ELECTRICAL, false), PolicerKeys.PRIORITY_KEY)));
        // A context with no row is accepted.
        assertTrue(managed.applies(new FilterContext(null, PolicerKeys.PRIORITY_KEY)));
    }

    /** A schedule written in mode 3 (the half template on each port of several IDs) reads back as mode 3, a custom row as 1. */
    @Test
    public void halfScheduleReadsBackAsModeThree() throws Exception {
        // Two unprotected electrical ports, 1 and 2, with flags 0. These are the rows the builder
        // reads its port configuration from.
        final List records = new ArrayList();
        for (int port = 1; port <= 2; port++) {
            Row record = new Row();
            record.set(PortConfigs.PORT, new PortSettings(port, EthernetCePortType.ELECTRICAL, 0));
            record.set(PortConfigs.PROTECTED, Boolean.FALSE);
            record.set(PortConfigs.portConfigTable.isProtectedPort(), Boolean.FALSE);
            records.add(record);
        }
        // The mode starts at 1, so reading 3 afterwards shows that computeRows changed it.
        ValuePublisher mode = new ValuePublisher(new NumericValue(1));
        // The constructor is looked up and made accessible through reflection, so the test can
        // build the builder with its own table and mode source.
        Constructor make = PolicerScheduleBuilder.class.getDeclaredConstructor(new Class[] { RowTable.class, ValueSource.class });
        make.setAccessible(true);
        // getRows always returns the same records list, so changes the test makes to those records
        // are seen by the next computeRows. setRows keeps nothing.
        TableDefinition schedule = (TableDefinition) make.newInstance(new Object[] { new LazyTable(new EditableTable() {
            public List getRows() {
                return records;
            }

            public List setRows(List rows) {
                return null;
            }
        }), mode });
        List written = new ArrayList();
        for (int port = 1; port <= 2; port++) {
            RowValues row = new RowValues(new Row());
            row.set(PolicerScheduleBuilder.PRIMARY_KEY, new PortSettings(port, EthernetCePortType.ELECTRICAL, 0));
            // Both ports get IDs 10 to 20 and filter 3, the half template on each port that the
            // test's doc comment describes.
            row.set(PolicerScheduleBuilder.GROUP_KEY, IdRange.createRanges("10-20", 1));
            row.set(PolicerScheduleBuilder.ENABLED_FILTER, Integer.valueOf(3));
            written.add(row);
        }
        schedule.applyRows(written);
        ((Row) records.get(1)).set(Columns.TAGGING_MODE, TaggingMode.ALL);
        List read = schedule.computeRows();
        // Each row written with 3 makes the builder report mode 3 overall, while the changed row
        // reads back as 1.
        assertEquals(new NumericValue(3), mode.getValue());
        assertEquals(Integer.valueOf(3), ((Row) read.get(0)).get(PolicerScheduleBuilder.ENABLED_FILTER));
        assertEquals(Integer.valueOf(1), ((Row) read.get(1)).get(PolicerScheduleBuilder.ENABLED_FILTER));
    }
}
