/*
 * Tests the circuit-grouping editor of the Ethernet policer screens. Two tests drive a
 * TableEditorPanel directly: choosing a predefined grouping fills the rows publisher, saving under
 * a new name survives a fresh editor built on the same settings, and the name check refuses
 * reserved names. The third starts a DeviceStub, builds the whole EthernetCircuitConfig screen and
 * works it like a user through find, which flushes the Swing queue and polls the component tree.
 * It then checks that the assigned grouping name reaches the device.
 */
package portal.config.ethernet.policer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Iterator;
import java.util.TreeMap;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.smi.OID;

import device.DeviceStub;

import portal.config.circuits.CircuitKey;
import portal.publishers.Publisher;
import unnamed.Circuit;
import unnamed.DefinitionRegistry;
import unnamed.DeviceContext;
import unnamed.GroupRegistry;
import unnamed.Messages;
import unnamed.PanelBuilder;
import unnamed.PortKey;
import unnamed.ProductType;
import unnamed.SnmpManager;
import wmt.common.app.AppSettings;
import wmt.common.app.TempSettings;
import wmt.common.gui.utilities.Components;

public class CircuitGroupsTest {
    @BeforeClass
    public static void useTempSettings() throws Exception {
        // Runs once, before any editor builds its GroupRegistry on AppSettings.getInstance().
        TempSettings.use();
    }

    /**
     * Builds the editor the same way each time, for product IDU_GEv3 and port 2, with "Custom" as
     * the table's own name. Because of this, a second editor reads back what the first one saved
     * in the shared settings. The source and port are set before setSource hands over the rows.
     */
    private static TableEditorPanel editor(Map predefined, Publisher rows) {
        TableEditorPanel editor = new TableEditorPanel("Custom", Messages.CIRCUIT_TABLE_LABEL, 'N', predefined,
                new GroupRegistry(AppSettings.getInstance(), CircuitGroup.DEFAULT_KEY), CircuitGroup.DEFAULT_KEY, new PanelBuilder());
        editor.source.setValue(ProductType.IDU_GEv3);
        editor.port.setValue(new PortKey(2, null));
        editor.setSource(rows);
        return editor;
    }

    @Test
    public void choosingAGroupingShowsItsGroupsAndSavedOnesComeBackAfterARestart() {
        Map groups = new HashMap();
        // One circuit key mapped to a set of two circuits; the test expects exactly this map in
        // rows after the grouping is chosen.
        groups.put(new CircuitKey(1), new HashSet(Arrays.asList(new Circuit[] {Circuit.TRUNK, new Circuit(2, null)})));
        Map predefined = new HashMap();
        predefined.put(ProductType.IDU_GEv3, new TreeMap());
        ((Map) predefined.get(ProductType.IDU_GEv3)).put("Pairs", new CircuitGroup(groups, null, 3));
        Publisher rows = new Publisher(new HashMap());
        TableEditorPanel editor = editor(predefined, rows);
        // Choosing the predefined "Pairs" grouping is expected to copy its groups into rows.
        new SelectionOperation(editor, editor.source, rows).inverse("Pairs");
        assertEquals(groups, rows.getValue());

        editor.selectedName.setValue("Mine");
        assertEquals("Mine", editor.nameField.getValue());
        // Saves the current groups under the typed name "Mine".
        new PortPropertyCommand(editor, editor.source, rows).run();
        // Emptying rows means the later equality check can only pass if the saved grouping is
        // loaded again.
        rows.setValue(new HashMap());
        // A second editor built on the same settings plays the part of a restart.
        TableEditorPanel restarted = editor(predefined, rows);
        assertTrue(((java.util.List) restarted.tableStore.getNames().getValue()).contains("Mine"));
        new SelectionOperation(restarted, restarted.source, rows).inverse("Mine");
        assertEquals(groups, rows.getValue());
    }

    @Test
    public void aPredefinedNameOrTheTablesOwnNameIsRefused() {
        Map predefined = new HashMap();
        predefined.put(ProductType.IDU_GEv3, new TreeMap());
        ((Map) predefined.get(ProductType.IDU_GEv3)).put("All", CircuitGroup.DEFAULT_KEY);
        TableEditorPanel editor = editor(predefined, new Publisher(new HashMap()));
        UniqueNameCheck check = new UniqueNameCheck(editor, editor.source);
        editor.selectedName.setValue("All");
        assertFalse(((Boolean) check.compute(null)).booleanValue());
        // "Custom" is the name given as the table's own in the editor helper, so it is refused
        // too.
        editor.selectedName.setValue("Custom");
        assertFalse(((Boolean) check.compute(null)).booleanValue());
        editor.selectedName.setValue("Fresh");
        assertTrue(((Boolean) check.compute(null)).booleanValue());
    }

    /** The first component of the screen of that class whose text (or item count, for a combo) is as given, once the Swing queue has run. */
    private static Object find(JComponent screen, Class type, String text) throws Exception {
        // Makes up to 100 passes, 50 ms apart, about five seconds in all, before failing with "no"
        // and the text.
        for (int i = 0; i < 100; i++) {
            // An empty task run with invokeAndWait returns only after the events queued before it,
            // so the tree is scanned after pending screen updates have been applied.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
            for (Iterator c = Components.getAllComponents(screen).iterator(); c.hasNext();) {
                Object next = c.next();
                // A combo is described as editable/count, for example "true/7" for an editable
                // combo with seven items. Labels and buttons are described by their text, and
                // anything else by null, which String.valueOf turns into "null". Matching is by
                // prefix.
                String shown = next instanceof JComboBox ? ((JComboBox) next).isEditable() + "/" + ((JComboBox) next).getItemCount()
                    : next instanceof JLabel ? ((JLabel) next).getText() : next instanceof AbstractButton ? ((AbstractButton) next).getText() : null;
                if (type.isInstance(next) && String.valueOf(shown).startsWith(text)) {
                    return next;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void aSavedGroupingAssignedToAPortIsWrittenToTheDeviceAndReadBack() throws Exception {
        // Port arguments of 0, as in DeviceTestCase, which the shared set-up describes as free
        // ports.
        DeviceStub device = new DeviceStub(new File("stubs/device"));
        device.start(0, 0);
        DefinitionRegistry.getInstance().load(new File("stubs/device/definitions.xml"));
        DeviceContext context = new DeviceContext(new SnmpManager("127.0.0.1", device.getSnmpPort()));
        try {
            EthernetCircuitConfig config = new EthernetCircuitConfig();
            config.refresh(context);
            JComponent screen = config.getComponent();
            // Expects an editable combo holding five items plus one for each name the default
            // value lists. Item 0 must be the "all" group.
            JComboBox names = (JComboBox) find(screen, JComboBox.class, "true/" + (5 + ((java.util.List) config.defaultValue.getNames().getValue()).size()));
            assertEquals(Messages.GROUP_ALL.format(), names.getItemAt(0));
            // Typing "Pair" and pressing Save stores the grouping under that name.
            names.setSelectedItem("Pair");
            ((AbstractButton) find(screen, AbstractButton.class, "Save")).doClick();
            // The port chooser is the non-editable combo with four items; index 1 is the port that
            // gets the grouping.
            JComboBox ports = (JComboBox) find(screen, JComboBox.class, "false/4");
            ports.setSelectedIndex(1);
            ((AbstractButton) find(screen, AbstractButton.class, "Assign")).doClick();
            // Waits for the screen to show the assigned name before the device is read.
            find(screen, JLabel.class, "Pair");
            // The OID is the definition's OID plus ".2". The test expects the port at index 1 to
            // be written at instance 2.
            assertEquals("Pair", device.getAgent().get(new OID(DefinitionRegistry.getInstance().getDefinition("GEV3_CIRCUIT_GROUP").getOid() + ".2")).toString());
        } finally {
            // The context is closed before the device stops, as in DeviceTestCase.
            context.close();
            device.stop();
        }
    }
}
