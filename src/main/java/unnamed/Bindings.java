package unnamed;

import wmt.common.framework.Model;
import wmt.common.framework.ModelEvent;
import wmt.common.framework.ModelListener;

// Binds a status model to the status screens' shared widget publisher: it shows whether the session is open.
public final class Bindings {
    private Bindings() {
    }

    public static void attach(final StatusModel model) {
        ModelListener follow = new ModelListener() {
            public void modelChanged(Model m, ModelEvent event) {
                wmt.common.gui.views.StatusPanel.publisher.setValue(DateRangeFormatter.boxBoolean(model.isOpen()));
            }
        };
        model.addModelListener(follow);
        follow.modelChanged(model, null);
    }
}
