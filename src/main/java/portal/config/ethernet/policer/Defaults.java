package portal.config.ethernet.policer;

/** The modes a port configuration model is made in. */
final class Defaults {
    static final Object LIST_MODE = "list";
    static final Object EDIT_MODE = "edit";

    private Defaults() {
    }
}
