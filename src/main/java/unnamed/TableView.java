package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.table.TableColumn;

import portal.alarms.alarmactions.AlarmAction;
import portal.publishers.DataRecord;
import portal.publishers.Notifier;
import portal.publishers.Publisher;
import portal.publishers.TableSource;
import portal.ui.widgets.PortalWidget;
import syviza.definition.AlarmKeys;
import wmt.common.gui.views.ViewPanel;

// A view of a table source: its table (fixed columns first, then the alarm-action column), and an add button.
public final class TableView implements PortalWidget {
    private final AlarmAction action;
    private final List events;
    private final DataTable table = new DataTable(null, true, 8);
    private final ViewPanel panel = new ViewPanel(new BorderLayout());
    private final JButton addButton = new JButton("Add channel");
    private boolean alarmColumnAdded;
    private Trigger triggerAdapter;

    /** The alarm action makes each row's alarm-action value from the events (none: null). */
    public TableView(AlarmAction action, List events) {
        this.action = action;
        this.events = events != null ? events : new ArrayList();
        ViewPanel buttons = new ViewPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(addButton);
        panel.add(table.getComponent(), BorderLayout.CENTER);
        panel.add(buttons, BorderLayout.SOUTH);
    }

    public DataTable getTable() {
        return table;
    }

    /** The listener the add button calls. */
    public void setViewListener(ViewListener listener) {
        addButton.addActionListener(listener);
    }

    /** The trigger fired each time the source's rows change. */
    public void setTriggerAdapter(Trigger trigger) {
        triggerAdapter = trigger;
    }

    public void setSource(TableSource source) {
        table.setSource(source);
        if (triggerAdapter != null && source instanceof Notifier) {
            ((Notifier) source).addTrigger(triggerAdapter);
        }
    }

    /**
     * Adds a column of the fixed part, at least minWidth wide, shown while visible has no value
     * or a true one; the alarm-action column follows the fixed part.
     */
    public void addFixedColumn(ColumnSpec spec, int minWidth, Publisher visible) {
        if (visible.hasValue() && Boolean.FALSE.equals(visible.getValue())) {
            return;
        }
        table.addColumn(spec);
        TableColumn column = table.getJTable().getColumnModel().getColumn(table.getJTable().getColumnCount() - 1);
        column.setMinWidth(minWidth);
        if (!alarmColumnAdded) {
            alarmColumnAdded = true;
            table.addColumn(new ColumnSpec("Alarm action", AlarmKeys.MODE, false) {
                public Object getValue(TableSource source, int row) {
                    DataRecord event = action.createAlarmEvent(events);
                    return AlarmMode.fromCode(((NumericValue) event.get(AlarmKeys.MODE)).intValue());
                }
            }.withWidth(90, true));
        }
    }

    public void addColumn(ColumnSpec spec) {
        table.addColumn(spec);
    }

    public JComponent getComponent() {
        return panel;
    }
}
