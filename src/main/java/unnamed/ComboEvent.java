package unnamed;

/** An edit of an editable combo box: the text the user entered. */
public final class ComboEvent {
    private final String text;

    public ComboEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
