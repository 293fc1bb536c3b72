package unnamed;

// Rebuilds the status item's text and action when one of its sources changes.
final class StatusChangeHandler implements Trigger {
    private final StatusPanel panel;

    StatusChangeHandler(StatusPanel panel) {
        this.panel = panel;
    }

    public void fire() {
        StatusPanel.updateStatusText(panel);
    }
}
