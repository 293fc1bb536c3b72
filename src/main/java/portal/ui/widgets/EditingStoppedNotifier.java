package portal.ui.widgets;

import javax.swing.event.ChangeEvent;

/** Tells a cell editor listener that editing has ended: the same call as StopCellEditingNotifier. */
final class EditingStoppedNotifier extends StopCellEditingNotifier {
    EditingStoppedNotifier(FormattedCellEditor owner, ChangeEvent event) {
        super(owner, event);
    }
}
