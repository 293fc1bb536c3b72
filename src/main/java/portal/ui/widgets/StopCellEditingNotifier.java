package portal.ui.widgets;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

import unnamed.ListenerCall;

/** Tells a cell editor listener that editing stopped, so the table takes the edited value. */
class StopCellEditingNotifier implements ListenerCall {
    private final ChangeEvent event;

    StopCellEditingNotifier(FormattedCellEditor owner, ChangeEvent event) {
        this.event = event;
    }

    public void call(Object listener) {
        ((CellEditorListener) listener).editingStopped(event);
    }
}
