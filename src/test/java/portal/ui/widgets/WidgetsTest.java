/*
 * Unit tests for small Swing widgets in the package. Most tests bind a widget to ValuePublishers,
 * change the values, and call flush so that updates queued on the event thread have landed before
 * asserting. The tests cover the tabbed selector, the action button, the formatted cell editor,
 * the visibility binders and text label, the disabled-item renderer, dialog dismissal and the
 * proportional layout.
 */
package portal.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.Arrays;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

import portal.config.ethernet.policer.ProportionalLayout;
import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;
import portal.publishers.ValueStatus;

import unnamed.ModalDialog;
import unnamed.PublisherProvider;
import unnamed.Trigger;

public class WidgetsTest {

    private static void flush() throws Exception {
        // An empty task queued on the event thread; when invokeAndWait returns, all earlier queued
        // updates have run.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    @Test
    public void visibleItemsShowAloneOrAsTabs() throws Exception {
        ValuePublisher first = new ValuePublisher(Boolean.TRUE);
        ValuePublisher second = new ValuePublisher(Boolean.FALSE);
        JLabel one = new JLabel("1");
        JLabel two = new JLabel("2");
        // Each item carries its own visibility publisher; with only the first visible, the panel
        // holds that item's component alone.
        TabbedSelector selector = TabItem.createSelector(new TabItem[] {
                new TabItem("One", one, first), new TabItem("Two", two, second) });
        flush();
        assertSame(one, selector.panel.getComponent(0));

        second.setValue(Boolean.TRUE);
        flush();
        // Once both items are visible, the tabs container replaces the lone component and holds
        // one tab per item.
        assertSame(selector.tabs, selector.panel.getComponent(0));
        assertEquals(2, selector.tabs.getTabCount());

        first.setValue(Boolean.FALSE);
        flush();
        // With the first item hidden, the second is shown alone without tabs.
        assertSame(two, selector.panel.getComponent(0));
    }

    @Test
    public void actionButtonFollowsItsStatusAndRunsItsAction() throws Exception {
        // runs[0] counts trigger fires; the listener adds runs[0] to runs[1]. If the listener ran
        // before the trigger, runs[1] would end at 0 instead of 1.
        final int[] runs = new int[2];
        ValuePublisher enabled = new ValuePublisher(Boolean.TRUE);
        ValuePublisher text = new ValuePublisher("Applies the settings");
        ActionButton action = new ActionButton("Apply", "Apply", new Trigger() {
            public void fire() {
                runs[0]++;
            }
        }, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                runs[1] += runs[0];
            }
        });
        action.bind(null, enabled, text);
        flush();
        assertTrue(action.button.isEnabled());
        assertEquals("Applies the settings", action.button.getToolTipText());

        enabled.setValue(Boolean.FALSE);
        // Blank status text makes the tooltip fall back to "Apply".
        text.setValue(" ");
        flush();
        assertFalse(action.button.isEnabled());
        assertEquals("Apply", action.button.getToolTipText());

        enabled.setValue(Boolean.TRUE);
        flush();
        action.button.doClick();
        assertEquals(1, runs[0]);
        // runs[1] is 1 because runs[0] was already 1 when the listener ran.
        assertEquals("the action runs before the target", 1, runs[1]);
    }

    @Test
    public void formattedCellParsesRejectsInRedAndCancelKeepsTheOldValue() {
        DefaultTableModel model = new DefaultTableModel(new Object[][] { { Long.valueOf(5) } }, new Object[] { "n" });
        JTable table = new JTable(model);
        FormattedCellEditor editor = new FormattedCellEditor(
                new ValidatingFormat(NumberFormat.getIntegerInstance(), Long.valueOf(0), Long.valueOf(100)));
        table.getColumnModel().getColumn(0).setCellEditor(editor);

        table.editCellAt(0, 0);
        editor.textField.setText("42");
        // Valid text reaches the model while the cell is still being edited, before any stop.
        assertEquals(Long.valueOf(42), model.getValueAt(0, 0));
        // Unparsable text turns red and leaves the model's 5 in place.
        editor.textField.setText("4x");
        assertEquals(Color.RED, editor.textField.getForeground());
        assertEquals(Long.valueOf(5), model.getValueAt(0, 0));
        // 200 parses but lies outside 0 to 100, so it is not written either.
        editor.textField.setText("200");
        assertEquals(Long.valueOf(5), model.getValueAt(0, 0));

        editor.textField.setText("42");
        // Cancel puts back the value the edit started from: 5 becomes 42 during the edit and
        // returns to 5.
        table.getCellEditor().cancelCellEditing();
        assertFalse(table.isEditing());
        assertEquals(Long.valueOf(5), model.getValueAt(0, 0));

        table.editCellAt(0, 0);
        editor.textField.setText("7");
        // Stopping the edit commits the typed 7.
        table.getCellEditor().stopCellEditing();
        assertEquals(Long.valueOf(7), model.getValueAt(0, 0));
    }

    @Test
    public void visibilityPanelsAndLabelFollowTheirValues() throws Exception {
        // The panel hides or shows the children added to it; ComponentBinder does the same for a
        // single component.
        ChildVisibilityPanel children = new ChildVisibilityPanel();
        JLabel child = new JLabel("child");
        children.getPanel().add(child);
        ValuePublisher shown = new ValuePublisher(Boolean.FALSE);
        children.bind(shown);
        JLabel single = new JLabel("single");
        new ComponentBinder(single).bind(shown);
        TextLabel label = new TextLabel("");
        // Starts with no value; the label stays hidden while its text is null.
        ValuePublisher text = new ValuePublisher();
        label.bind(text);
        flush();
        assertFalse(child.isVisible());
        assertFalse(single.isVisible());
        assertFalse(label.label.isVisible());

        shown.setValue(Boolean.TRUE);
        text.setValue("Link down");
        flush();
        assertTrue(child.isVisible());
        assertTrue(single.isVisible());
        assertTrue(label.label.isVisible());
        assertEquals("Link down", label.label.getText());

        // Clearing the text hides the label again.
        text.setValue(null);
        flush();
        assertFalse(label.label.isVisible());
    }

    @Test
    public void rendererGreysOutItemsNotAllowedOrWhileTheFilterIsInError() {
        // Only "a" is allowed, so "b" must be shown as denied.
        final ValuePublisher allowed = new ValuePublisher(Arrays.asList(new Object[] { "a" }));
        JList list = new JList(new Object[] { "a", "b" });
        list.setForeground(Color.BLACK);
        DisabledItemRenderer renderer = new DisabledItemRenderer(new DefaultListCellRenderer(), new PublisherProvider() {
            public Publisher getPublisher() {
                return allowed;
            }
        });
        assertEquals(Color.BLACK, renderer.getListCellRendererComponent(list, "a", 0, false, false).getForeground());
        Component denied = renderer.getListCellRendererComponent(list, "b", 1, false, false);
        // A denied item comes back wrapped in a JPanel whose first child is red.
        assertEquals(Color.RED, ((JPanel) denied).getComponent(0).getForeground());
        // The list's own foreground is left as it was.
        assertEquals(Color.BLACK, list.getForeground());

        final ValuePublisher failing = new ValuePublisher();
        // While the publisher carries an error status, even the allowed "a" is returned wrapped in
        // a panel.
        failing.setStatus(new ValueStatus("no answer"));
        renderer = new DisabledItemRenderer(new DefaultListCellRenderer(), new PublisherProvider() {
            public Publisher getPublisher() {
                return failing;
            }
        });
        assertTrue(renderer.getListCellRendererComponent(list, "a", 0, false, false) instanceof JPanel);
    }

    @Test
    public void dismissHidesTheDialogAndMarksItDismissed() {
        ModalDialog dialog = new ModalDialog(null, "Settings", false);
        FormSupport form = new FormSupport(dialog);
        JButton close = new JButton("Close");
        form.addDismissButton(close);
        // Shown first so that the hiding done by Close can be observed.
        dialog.getWindow().setVisible(true);
        close.doClick();
        assertFalse(dialog.getWindow().isVisible());
        assertEquals(Boolean.TRUE, form.getDismissed().getValue());
        // Releases the window so it does not outlive the test.
        dialog.getWindow().dispose();
    }

    /** The proportional layout shares the height by the hints and keeps the gap it is given between neighbours; empty, it asks for no height. */
    @Test
    public void proportionalLayoutKeepsItsGap() {
        JPanel panel = new JPanel(new ProportionalLayout(10));
        // With no components, the preferred height is 0.
        assertEquals(0, panel.getPreferredSize().height);
        JLabel top = new JLabel();
        JLabel bottom = new JLabel();
        // Equal hints of 1 give the two labels equal shares of the height.
        panel.add(top, Integer.valueOf(1));
        panel.add(bottom, Integer.valueOf(1));
        // 90 minus the 10-pixel gap leaves 80, split 40 and 40; the bottom label starts at 40 + 10
        // = 50.
        panel.setSize(100, 90);
        panel.doLayout();
        assertEquals(new java.awt.Rectangle(0, 0, 100, 40), top.getBounds());
        assertEquals(new java.awt.Rectangle(0, 50, 100, 40), bottom.getBounds());
    }
}
