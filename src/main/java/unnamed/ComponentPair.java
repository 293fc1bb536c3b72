/*
 * Holds two objects, fixed at construction, in public final fields.
 */
package unnamed;

/** Two components made together. */
public final class ComponentPair {
    public final Object _x;
    public final Object _y;

    public ComponentPair(Object x, Object y) {
        _x = x;
        _y = y;
    }
}
