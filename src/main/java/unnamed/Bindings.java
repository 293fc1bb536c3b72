package unnamed;

import portal.publishers.FunctionPublisher;
import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;
import wmt.common.framework.Model;
import wmt.common.framework.ModelEvent;
import wmt.common.framework.ModelListener;

// Binds a status model to the status screens' shared widget publisher: it shows whether the session is open.
public final class Bindings {
    private Bindings() {
    }

    /** The function's value of the publisher's, again at each change. */
    public static Publisher map(PublisherFunction function, Publisher input) {
        return new FunctionPublisher(function, new Publisher[] {input});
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
