package unnamed;

/** Shows the circuit editor that the panel's flags choose, the simple one first. */
final class EditorVisibilityUpdater implements Trigger {
    private final CircuitPanel panel;

    EditorVisibilityUpdater(CircuitPanel panel) {
        this.panel = panel;
    }

    public void fire() {
        panel.hideEditors();
        if (Boolean.TRUE.equals(panel.simpleFlag.getValue())) {
            panel.simpleEditor.getComponent().setVisible(true);
        } else if (Boolean.TRUE.equals(panel.advancedFlag.getValue())) {
            panel.advancedEditor.getComponent().setVisible(true);
        }
        panel.getPanel().revalidate();
    }
}
