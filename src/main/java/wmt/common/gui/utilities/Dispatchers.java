/*
 * Holds the one shared dispatcher used for status layout.
 */
package wmt.common.gui.utilities;

/** The program's dispatchers. */
public final class Dispatchers {
    public static final Dispatcher STATUS_LAYOUT = new Dispatcher();

    private Dispatchers() {
    }
}
