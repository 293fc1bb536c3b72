package wmt.common.gui.utilities;

import javax.swing.SwingUtilities;

/** Runs a task now or later on the Swing thread, and hands the task back. */
public final class Dispatcher {
    public Object dispatch(Object task, boolean later) {
        if (later) {
            SwingUtilities.invokeLater((Runnable) task);
        } else {
            ((Runnable) task).run();
        }
        return task;
    }
}
