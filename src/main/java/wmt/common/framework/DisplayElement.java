package wmt.common.framework;

/** An element shown in a list. */
public interface DisplayElement {
}
