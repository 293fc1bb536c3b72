package wmt.common.gui.utilities;

/** The label styles in use. */
public final class LabelStyles {
    public static final LabelStyle DEFAULT = new LabelStyle();
}
