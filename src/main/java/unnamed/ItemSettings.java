package unnamed;

// How an item shows itself: details (label and toggle), the label, compact text; and who applies its operations.
public class ItemSettings {
    private final boolean details;
    private final boolean label;
    private final boolean compact;
    private final OperationHandler operations = new OperationHandler();

    public ItemSettings(boolean details, boolean label, boolean compact) {
        this.details = details;
        this.label = label;
        this.compact = compact;
    }

    public boolean showsDetails() {
        return details;
    }

    public boolean showsLabel() {
        return label;
    }

    public boolean isCompact() {
        return compact;
    }

    public OperationHandler getOperationHandler() {
        return operations;
    }
}
