package wmt.common.framework;

/** The modes an editor opens in. */
public enum EditorModes {
    DEFAULT
}
