package portal.ui.widgets;

/** What a Run button starts. */
public interface RunListener {
    void setEnabled(boolean enabled);

    void start();
}
