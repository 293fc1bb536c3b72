package portal.config.ethernet.policer;

import unnamed.ConfigModel;

/** Pairs the port model with the popup made after it. */
final class ColumnFactoryHelper {
    private final ConfigModel model;
    private CellEditorPopup popup;

    ColumnFactoryHelper(ConfigModel model) {
        this.model = model;
    }

    void setPopup(CellEditorPopup popup) {
        this.popup = popup;
    }
}
