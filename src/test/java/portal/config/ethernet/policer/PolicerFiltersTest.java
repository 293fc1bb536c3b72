package portal.config.ethernet.policer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import portal.publishers.RowValues;
import portal.publishers.Row;
import syviza.definition.Columns;
import syviza.definition.EthernetCePortType;
import syviza.definition.PolicerMode;
import syviza.definition.RangeBase;
import unnamed.FilterContext;
import unnamed.PortSettings;
import unnamed.Span;

public class PolicerFiltersTest {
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
        assertTrue(new ModeValueHandler(null, null).setValue(row, PolicerMode.SIMPLE));
        assertEquals(Span.FULL, row.get(Columns.RANGE_SPAN));
        assertEquals(RangeBase.DEFAULT, row.get(Columns.RANGE_BASE));
        assertFalse(new ModeValueHandler(null, null).setValue(row, PolicerMode.SIMPLE));
    }

    @Test
    public void filtersShowOnlyAllowedCells() {
        ProtectedPortFilter prot = new ProtectedPortFilter(null);
        RowValues protectedRow = row(PortSettings.NON_DEFAULT, EthernetCePortType.ELECTRICAL, true);
        assertTrue(prot.applies(new FilterContext(protectedRow, Columns.QUEUE_MODE)));
        assertFalse(prot.applies(new FilterContext(protectedRow, Columns.RANGE_BASE)));
        assertFalse(prot.applies(new FilterContext(row(0, EthernetCePortType.ELECTRICAL, false), PolicerKeys.PRIORITY_KEY)));
        ManagedPortFilter managed = new ManagedPortFilter(null);
        assertFalse(managed.applies(new FilterContext(row(PortSettings.BORDER, EthernetCePortType.ELECTRICAL, false), PolicerKeys.PRIORITY_KEY)));
        assertFalse(managed.applies(new FilterContext(row(0, EthernetCePortType.FLX_LNK, false), PolicerKeys.PRIORITY_KEY)));
        assertTrue(managed.applies(new FilterContext(row(0, EthernetCePortType.ELECTRICAL, false), PolicerKeys.PRIORITY_KEY)));
    }
}
