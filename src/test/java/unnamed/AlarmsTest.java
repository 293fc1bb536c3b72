/*
 * Runs the alarm views against the device stub from DeviceTestCase: the alarm table's rows, the
 * alarm tree and its XML export, the administrator setting, and the event action rows with their
 * limit and budget. The @Before step switches to temporary settings with administrator and service
 * mode off, so each test starts from the non-administrator view unless it sets the flag itself.
 * The views fill from the device asynchronously, so each test polls with short sleeps before
 * asserting, and device.getAgent().put changes the stub's values during a test so that a later
 * poll picks them up.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

import device.DeviceTestCase;
import portal.publishers.Dependency;
import portal.publishers.RowSet;
import portal.publishers.Table;
import portal.publishers.TableRow;
import portal.publishers.ValueSource;
import portal.ui.widgets.TreeNode;
import wmt.common.app.AppSettings;
import wmt.common.app.TempSettings;
import wmt.common.framework.AlarmAction;

public class AlarmsTest extends DeviceTestCase {

    @Before
    public void start() throws Exception {
        TempSettings.use();
        AppSettings.getInstance().put(AppSettings.ADMINISTRATOR, "false");
        AppSettings.getInstance().put(AppSettings.SERVICE_MODE, "false");
    }

    /**
     * Polls every 50 ms, up to 150 times (about 7.5 seconds), until the row set has a value and
     * exactly count rows; the final assert reports the last row count if it times out.
     */
    private static void await(RowSet rows, int count) throws InterruptedException {
        for (int i = 0; i < 150 && !(rows.hasValue() && rows.getRowCount() == count); i++) {
            Thread.sleep(50);
        }
        assertEquals(count, rows.getRowCount());
    }

    /** Active alarms with severity and time, the masked row, the repeated report once, a new alarm at the next poll. */
    @Test
    public void alarmListShowsTheDeviceAlarms() throws Exception {
        // The stub's alarm data yields three rows at first; row 1 is the one whose real name only
        // an administrator sees.
        RowSet rows = AlarmTable.create(new SubscriptionContext(context));
        await(rows, 3);
        assertEquals(AlarmAction.MAJOR, rows.getValue(0, AlarmTable.TRAP_SEVERITY));
        assertTrue(rows.getHeader().contains(AlarmTable.SEVERITY));
        assertEquals("Ethernet port link down", rows.getValue(0, AlarmTable.ALARM_NAME));
        // Without administrator rights row 1 shows this text instead of "Radio link failure", and
        // its warning column holds only dashes.
        assertEquals(eD.LR.a(new String[0]), rows.getValue(1, AlarmTable.ALARM_NAME));
        assertEquals("------------", rows.getValue(1, AlarmTable.WARNING));
        // An ORIGINAL_COUNT of 2 shows that the repeated report of one alarm is folded into a
        // single row that counts both.
        assertEquals(Integer.valueOf(2), rows.getValue(1, AlarmTable.ORIGINAL_COUNT));
        JTable table = new JTable(1, 1);
        // The timestamp cell is rendered through DateTimeCellRenderer and compared with
        // SimpleDateFormat applied, with the same pattern and the default zone, to the same
        // millisecond value.
        JLabel time = (JLabel) new DateTimeCellRenderer().getTableCellRendererComponent(table,
                rows.getValue(0, AlarmTable.TIMESTAMP), false, false, 0, 0);
        assertEquals(new java.text.SimpleDateFormat("EE dd-MMM-yyyy  HH:mm:ss.SSS (z)").format(
                new java.util.Date(1797508800000L)), time.getText());

        // Writes one new alarm entry column by column: the format gives each value its own OID,
        // columns 200 to 209 with index 4.1, and each value starts with a one-letter type tag.
        String row = "1.3.6.1.4.1.2509.3.%d.4.1 %s";
        String[] values = {"s Modem temperature high", "s Temperature 71 C", "s alarm warning", "i 2", "i 0",
            "x 01:03:06:01:04:01:93:4d:09:02:02", "u 1797511000", "i 1", "s -", "i 0"};
        for (int i = 0; i < values.length; i++) {
            device.getAgent().put(String.format(row, Integer.valueOf(200 + i), values[i]));
        }
        // The new entry shows as a fourth row only after the table polls the device again, so the
        // test waits instead of asserting at once.
        await(rows, 4);
        assertEquals(AlarmAction.WARNING, rows.getValue(3, AlarmTable.TRAP_SEVERITY));
    }

    /** The alarms grouped under their parents (hidden ones left out), one XML node per alarm with its severity. */
    @Test
    public void alarmTreeGroupsAndExports() throws Exception {
        SubscriptionContext subscription = new SubscriptionContext(context);
        ValueSource tree = AlarmTreeOperation.create(subscription);
        ValueSource xml = AlarmTreeOperation.createXml(subscription);
        // Waits until the XML holds at least six node elements, since split returns one more piece
        // than there are matches; up to 100 polls of 50 ms.
        for (int i = 0; i < 100 && String.valueOf(xml.getValue()).split("<node").length < 7; i++) {
            Thread.sleep(50);
        }
        TreeNode root = (TreeNode) tree.getValue();
        // The root is the radio unit, and its second child must have exactly one child of its own.
        assertEquals("Radio unit", ((AlarmTreeEntry) root.getValue()).getName());
        TreeNode modem = (TreeNode) root.getChildren().get(1);
        assertEquals(1, modem.getChildren().size());
        assertEquals("Ethernet port errors", ((AlarmTreeEntry) ((TreeNode) ((TreeNode) root.getChildren().get(0))
                .getChildren().get(1)).getValue()).getName());
        String text = (String) xml.getValue();
        // Subtracting one from the split length counts the node elements: six, one per alarm
        // written out.
        assertEquals(6, text.split("<node").length - 1);
        // The pattern accepts both attribute orders, so the check does not depend on which order
        // the XML writer uses; the text is shown on failure.
        assertTrue(text, text.matches(".*<node (name=\"Radio link failure\" severity=\"5\"|severity=\"5\" name=\"Radio link failure\").*"));
        // A table state that leaves the root out writes its two children side by side.
        String part = AlarmTreeOperation.toXml(tree, new TableState(Arrays.asList(new Object[] { key(root, 0), key(root, 1) })));
        // With only the root's two children as the state's rows, the output holds exactly two node
        // elements.
        assertEquals(part, 2, part.split("<node").length - 1);
    }

    /**
     * Gives the table key of the root's child at the given index, the form in which TableState is
     * handed its rows.
     */
    private static Object key(TreeNode root, int child) {
        return ((AlarmTreeEntry) ((TreeNode) root.getChildren().get(child)).getValue()).getAlarmInstance().getTableKey();
    }

    /** An administrator sees the suppressed row's real name; a trap OID outside the enterprise arc is refused. */
    @Test
    public void administratorSeesSuppressedRowsAndForeignOidsFail() throws Exception {
        // The flag is set before the table is created, so the new table shows the suppressed row
        // under its real name.
        AppSettings.getInstance().put(AppSettings.ADMINISTRATOR, "true");
        RowSet rows = AlarmTable.create(new SubscriptionContext(context));
        await(rows, 3);
        assertEquals("Radio link failure", rows.getValue(1, AlarmTable.ALARM_NAME));
        try {
            // The two byte OIDs agree on their first six bytes and differ at the seventh, so
            // oidSuffix must throw IllegalArgumentException; fail() catches the case where it
            // returns.
            AlarmTable.oidSuffix(new byte[] {1, 3, 6, 1, 4, 1, 9, 9, 1}, new byte[] {1, 3, 6, 1, 4, 1, -109, 77});
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Reads the SELECTABLE column of row i, a Boolean telling whether that action may be ticked
     * under the current limit and budget.
     */
    private static boolean selectable(List rows, int i) {
        return ((Boolean) ((TableRow) rows.get(i)).get(EventActionColumns.SELECTABLE)).booleanValue();
    }

    /**
     * Ticks row i and hands only that row to applyStates, which updates what the other rows may
     * still select.
     */
    private static void enable(EventActionRows actions, List rows, int i) {
        TableRow row = (TableRow) rows.get(i);
        row.set(EventActionColumns.ENABLED, Boolean.TRUE);
        actions.applyStates(Collections.singletonList(row));
    }

    /** Weights 3, 3, 5, 1 with a budget of 6 and a limit of 2: one that fills the budget exactly is allowed, one past it refused, then the count refuses one more. */
    @Test
    public void eventActionsKeepToLimitAndBudget() throws Exception {
        // Puts the budget of 6 on the device before the rows are built.
        device.getAgent().put("1.3.6.1.4.1.2509.6.216.0 i 6");
        EventActionRows actions = new EventActionRows(new PublisherContext(context));
        Dependency[] fields = actions.getFields();
        // Waits until the action table is available and fields 2 and 3 of getFields have values,
        // up to 100 polls of 50 ms.
        for (int i = 0; i < 100 && !(((Table) fields[0]).isAvailable() && ((ValueSource) fields[3]).hasValue()
                && ((ValueSource) fields[2]).hasValue()); i++) {
            Thread.sleep(50);
        }
        List rows = actions.getActionRows();
        // Weights 3, 3, 5, 1 against a budget of 6: with nothing ticked, row 2 with weight 5 fits.
        assertTrue(selectable(rows, 2));
        enable(actions, rows, 0);
        rows = actions.getActionRows();
        // With row 0 (weight 3) ticked, row 1 fits exactly, 3 + 3 = 6, while row 2 would need 3 +
        // 5 = 8 and is refused.
        assertTrue(selectable(rows, 1));
        assertFalse(selectable(rows, 2));
        enable(actions, rows, 1);
        rows = actions.getActionRows();
        // Rows 0 and 1 are now ticked, two actions at the limit of 2, so row 3 is refused; row 1,
        // itself ticked, stays selectable.
        assertTrue(selectable(rows, 1));
        assertFalse(selectable(rows, 3));
    }
}
