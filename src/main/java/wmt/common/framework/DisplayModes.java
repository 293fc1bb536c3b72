package wmt.common.framework;

/** How a sensor display refreshes. */
public final class DisplayModes {
    public static final DisplayModes LIVE = new DisplayModes();
}
