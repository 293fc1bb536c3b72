package portal.config.ethernet.policer;

/** Lays the popup out again later, once its size may have caught up with its content. */
final class LayoutRetry implements Runnable {
    private final ContentLayout layout;

    LayoutRetry(ContentLayout layout) {
        this.layout = layout;
    }

    public void run() {
        layout.popup.layoutPopup();
    }
}
