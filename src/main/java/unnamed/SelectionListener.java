package unnamed;

import java.util.EventListener;

/** Listens for selection changes. */
public interface SelectionListener extends EventListener {
    void selectionChanged(SelectionEvent event);
}
