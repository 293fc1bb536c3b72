/*
 * Tells whether the key from the given source may be added, as a boxed Boolean. The result is
 * false when the key equals the popup's table name or already appears in the map that the popup's
 * value editor holds for the selected source. It is true otherwise.
 */
package portal.config.ethernet.policer;

import java.util.Map;

import portal.publishers.Evaluator;
import portal.publishers.ValueSource;

import unnamed.DateRangeFormatter;

/** Whether the entered key is not yet used for the selected source */
final class NewEntryAllowed implements Evaluator {

    private ValueSource key;
    private CellEditorPopup popup;
    
    NewEntryAllowed(CellEditorPopup popup, ValueSource key) {
        this.popup = popup;
        this.key = key;
    }
    
    @SuppressWarnings("unchecked")
    public Object evaluate(ValueSource[] args) {
        if (popup.tableName.equals(key.get())) {
            return DateRangeFormatter.boxBoolean(false);
        }
        // A null lookup for the selected source means no key other than the table name is
        // rejected.
        Map tables = (Map)popup.valueEditor.get().get(popup.source.get());
        if (tables == null) {
            return DateRangeFormatter.boxBoolean(true);
        }
        return DateRangeFormatter.boxBoolean(
            !tables.containsKey(key.get()));
    }
}
