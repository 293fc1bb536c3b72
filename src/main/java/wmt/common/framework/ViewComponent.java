package wmt.common.framework;

/** A view of the program that a screen shows. */
public interface ViewComponent {
}
