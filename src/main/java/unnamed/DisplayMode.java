package unnamed;

/** How a cell shows: its normal view, or pinned. */
public enum DisplayMode {
    NORMAL, PINNED
}
