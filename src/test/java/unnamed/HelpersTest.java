/*
 * Exercises small UI and utility helpers, each test building its own objects; only the last starts
 * a device and loads the definition registry. Tests that check Swing state call flush first, so
 * updates queued on the event thread have run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

import device.DeviceStub;
import portal.publishers.Publisher;
import portal.publishers.PublisherProvider;
import portal.publishers.ValuePublisher;
import portal.ui.widgets.FieldPanel;
import syviza.definition.ObjectId;
import wmt.common.framework.Alarm;
import wmt.common.framework.UnsupportedModel;

public class HelpersTest {
    /**
     * Blocks until every event queued before it has been handled.
     */
    private static void flush() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    @Test
    public void nameFieldRefusesBytesPastItsLimit() throws Exception {
        LimitedTextField field = new LimitedTextField(10, 5);
        field.setText("abc");
        // Counting é as two bytes, as UTF-8 does, "abc" plus "éé" would be 7 bytes against the
        // limit of 5, so one é is kept and the text fills the limit.
        field.getDocument().insertString(3, "\u00e9\u00e9", null);
        assertEquals("abc\u00e9", field.getText());
        // At the full 5 bytes, even one more byte is refused.
        field.getDocument().insertString(0, "x", null);
        assertEquals("abc\u00e9", field.getText());
        assertTrue(field.isChanged());

        field = new LimitedTextField(20, 16);
        field.setText("abcdefghijklmn");
        // 14 letters plus the 4-byte emoji would make 18 of 16 bytes, so both halves of the
        // surrogate pair are refused together; é then brings the total to exactly 16.
        field.getDocument().insertString(14, "\ud83d\ude00", null);
        assertEquals("an emoji past the limit leaves no half", "abcdefghijklmn", field.getText());
        field.getDocument().insertString(14, "\u00e9", null);
        assertEquals("abcdefghijklmn\u00e9", field.getText());
    }

    @Test
    public void enterCommitsTheText() {
        JTextField field = new JTextField("port 1");
        Publisher name = new Publisher("old");
        new CommitHandler(field, name);
        // Only the release of the Enter key copies the field's text into the publisher.
        field.getKeyListeners()[0].keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
        assertEquals("old", name.getValue());
        field.getKeyListeners()[0].keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n'));
        assertEquals("port 1", name.getValue());
    }

    @Test
    public void selectionDialogListsItsItems() {
        SelectionDialog dialog = new SelectionDialog(null, "Ports", new Object[] { "1", "2", "3" });
        assertEquals(3, dialog.getList().getModel().getSize());
        assertEquals("2", dialog.getList().getModel().getElementAt(1));
        dialog.dispose();
    }

    @Test
    public void chartDrawsTheOverlayLastAndRepaintsOnChange() {
        final List painted = new ArrayList();
        ChartView chart = new ChartView();
        chart.addRenderer(new Renderer() {
            public void paint(Graphics2D g) {
                painted.add("first");
            }
        });
        chart.addRenderer(new Renderer() {
            public void paint(Graphics2D g) {
                painted.add("second");
            }
        });
        chart.setOverlay(new OverlayRenderer() {
            public void paint(Graphics2D g) {
                painted.add("overlay");
            }
        });
        chart.getCanvas().setSize(50, 50);
        chart.getCanvas().paint(new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB).createGraphics());
        // Renderers paint in the reverse of the order they were added, and the overlay paints
        // after them.
        assertEquals(Arrays.asList(new Object[] { "second", "first", "overlay" }), painted);

        final List dirty = new ArrayList();
        RepaintManager old = RepaintManager.currentManager(chart.getCanvas());
        // This manager only records the components marked dirty; the finally block restores the
        // original so that later Swing code repaints normally.
        RepaintManager.setCurrentManager(new RepaintManager() {
            public void addDirtyRegion(JComponent c, int x, int y, int w, int h) {
                dirty.add(c);
            }
        });
        try {
            Publisher data = new Publisher(Integer.valueOf(1));
            chart.watch(data);
            // A change on the watched publisher marks the canvas for repaint.
            data.setValue(Integer.valueOf(2));
        } finally {
            RepaintManager.setCurrentManager(old);
        }
        assertTrue(dirty.contains(chart.getCanvas()));
    }

    @Test
    public void togglePanelSwapsItsViews() throws Exception {
        Publisher armed = new Publisher();
        JLabel idle = new JLabel("idle");
        JLabel active = new JLabel("active");
        new TogglePanel(armed, idle, active);
        flush();
        // The active view stays hidden until armed is set.
        assertTrue(idle.isVisible());
        assertFalse(active.isVisible());
        armed.setValue(Boolean.TRUE);
        flush();
        assertFalse(idle.isVisible());
        assertTrue(active.isVisible());
    }

    @Test
    public void pinnedCellShowsThePinnedView() throws Exception {
        Publisher mode = new Publisher(DisplayMode.PINNED);
        JLabel normal = new JLabel();
        JLabel pinned = new JLabel();
        new PinnedCell(mode, normal, pinned);
        flush();
        // PINNED shows the pinned view and hides the normal one.
        assertFalse(normal.isVisible());
        assertTrue(pinned.isVisible());
    }

    @Test
    public void nearestCornerOfTheOccupiedBlock() {
        // The edges lie at 5, 15, 25, 35 and 45 on each axis, so the occupied 2x2 block spans 15
        // to 35 both ways.
        CellGrid grid = new CellGrid(new Point(5, 5), new int[] { 10, 10, 10, 10 }, new int[] { 10, 10, 10, 10 });
        grid.setOccupied(1, 1, true);
        grid.setOccupied(2, 1, true);
        grid.setOccupied(1, 2, true);
        grid.setOccupied(2, 2, true);
        // four edge corners lie 1 cell from the centre; the last one scanned wins the tie
        assertEquals(new Point(35, 25), grid.findNearestCorner());
        // With no cell occupied there is no corner, so the result is null.
        assertEquals(null, new CellGrid(new Point(0, 0), new int[] { 10, 10 }, new int[] { 10, 10 }).findNearestCorner());
    }

    @Test
    public void queueTakesMessagesInTheMessengersOrder() throws Exception {
        MessageQueue queue = new MessageQueue();
        ObjectMessenger messenger = ObjectMessenger.create(queue, null, 3);
        messenger.enqueuePair(new ObjectId("a"), 1, new ObjectId("b"), 2);
        messenger.enqueuePair(new ObjectId("c"), 0, new ObjectId("d"), 4);
        // Each pass appends the id and the group index, so the string records the order in which
        // messages were taken.
        String order = "";
        while (queue.size() > 0) {
            ObjectMessage message = queue.take();
            order += message.getObjectId().asString() + message.getGroupIndex();
        }
        // The first pair comes out reversed, while the second keeps the order it was given in.
        assertEquals("b2a1c0d4", order);
    }

    @Test
    public void classScanCollectsTheLookupsOfAClass() throws Exception {
        // Reads the compiled bytes of Alarm and maps each method that calls the named method to
        // the strings it looks up.
        Map lookups = new LookupScanner(Alarm.class.getResourceAsStream("Alarm.class")).scan("unnamed.Messages.lookup");
        assertEquals(1, lookups.size());
        String method = (String) lookups.keySet().iterator().next();
        // The one caller is a constructor, whose key starts with "<init>(" as in class-file
        // naming.
        assertTrue(method.startsWith("<init>("));
        assertTrue(((Collection) lookups.get(method)).contains("alarms"));
    }

    @Test
    public void linkModeTogglesBetweenOneAndUnset() {
        ModeValue mode = new ModeValue();
        Toggleable toggle = new LinkModeController(mode).getToggle();
        toggle.toggle();
        // Toggling from unset stores 1, and toggling again clears it.
        assertEquals(Integers.of(1), mode.getValue());
        toggle.toggle();
        assertTrue(mode.isUnset());
    }

    @Test
    public void tableKeepsItsWidthsWhenColumnsAreRebuilt() {
        // Growing the model from 2 to 3 columns makes the JTable rebuild its columns; the
        // refresher puts the given widths back, so column 1 keeps 90.
        TableRefresher refresher = new TableRefresher(new DefaultTableModel(2, 2), new int[] { 40, 90 });
        ((DefaultTableModel) refresher.getTable().getModel()).setColumnCount(3);
        assertEquals(90, refresher.getTable().getColumnModel().getColumn(1).getPreferredWidth());
    }

    @Test
    public void fieldPanelShowsTheGroupValueInItsFormat() throws Exception {
        Publisher speed = new Publisher(Integer.valueOf(12500));
        Publisher enabled = new Publisher(Boolean.FALSE);
        FieldPanel panel = new FieldGroup(speed, new DecimalFormat("#,##0")).createPanel(new FieldSpec("Speed", enabled));
        flush();
        // The group's format turns 12500 into "12,500", and the FALSE flag of the spec disables
        // the view.
        assertEquals("12,500", ((JLabel) panel.getView()).getText());
        assertFalse(panel.getView().isEnabled());
    }

    @Test
    public void namedComponentIsWrittenAsOneEntry() {
        StringWriter out = new StringWriter();
        new NamedComponent("Port 1").writeTo(new OutputWriter(out));
        // One entry is the name followed by the platform line separator.
        assertEquals("Port 1" + System.lineSeparator(), out.toString());
    }

    /** The item passes only while active and its gate is undefined or open; no port blocks it. */
    @Test
    public void gatedItemFollowsItsGate() {
        DeviceContext device = new DeviceContext(new SnmpManager("127.0.0.1", 1));
        ConfigModel model = new ConfigModel(null, null);
        ConfigScope scope = new ConfigScope(device, null, false);
        ItemDescriptor item = new ItemDescriptor() {
            public boolean isActive() {
                return true;
            }

            public boolean isTriggered() {
                return true;
            }
        };
        Publisher gated = GatedInversion.create(model, scope, item);
        // With no source set on the model, the item passes.
        assertEquals(Boolean.TRUE, gated.getValue());
        ValuePublisher ports = new ValuePublisher(new ArrayList(Arrays.asList(new Object[] {new PortKey(1, null)})));
        model.setSource(ports);
        // A list with one port key keeps the item passing, and an empty list blocks it.
        assertEquals(Boolean.TRUE, gated.getValue());
        ports.setValue(new ArrayList());
        assertEquals(Boolean.FALSE, gated.getValue());
        assertEquals(Boolean.FALSE, GatedInversion.create(model, scope, Cell.SIXTH).getValue());
        device.close();
    }

    /** A scope with a supported cache entry lists its value rows; others get no publisher. */
    @Test
    public void collectorListsTheValuesOfACachedScope() throws Exception {
        // The device starts before the registry load and the context, so the manager has a port to
        // reach; the finally block closes the context and stops the device even when an assertion
        // fails.
        DeviceStub stub = new DeviceStub(new File("stubs/device"));
        stub.start(0, 0);
        DefinitionRegistry.getInstance().load(new File("stubs/device/definitions.xml"));
        DeviceContext device = new DeviceContext(new SnmpManager("127.0.0.1", stub.getSnmpPort()));
        try {
            ConfigContext context = new ConfigContext(new ConfigModel(null, null), new ConfigScope(device, "ring", false));
            EntryCache cache = new EntryCache();
            PublisherProvider collector = cache.getCollector();
            // Neither a missing entry nor an UnsupportedModel entry gives a publisher.
            assertNull(collector.create(context));
            cache.put("ring", new UnsupportedModel("old"));
            assertNull(collector.create(context));
            cache.put("ring", "ring model");
            Publisher values = collector.create(context);
            // The values arrive asynchronously, so the loop allows up to 200 rounds of 50 ms, ten
            // seconds, for four of them to appear.
            for (int i = 0; i < 200 && ((List) collector.extract(values)).size() < 4; i++) {
                Thread.sleep(50);
            }
            assertEquals(Arrays.asList(new Object[] {new NumericValue(1200), new NumericValue(35000), new NumericValue(8750),
                    NumericValue.ZERO}), collector.extract(values));
        } finally {
            device.close();
            stub.stop();
        }
    }
}
