package wmt.common.framework;

/** The kind of an axis whose filters are shown; ring protection axes have two sides. */
public enum AxisType {
    RING_PROTECTION
}
