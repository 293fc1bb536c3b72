package unnamed;

import java.util.EventObject;

/** Tells that the selection of its source has changed. */
public class SelectionEvent extends EventObject {
    public SelectionEvent(Object source) {
        super(source);
    }
}
