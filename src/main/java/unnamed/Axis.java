package unnamed;

/** An axis of a view whose items the filter panels select. */
public interface Axis {
}
