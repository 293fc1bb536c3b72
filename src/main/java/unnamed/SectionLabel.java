package unnamed;

// A table value that stands for a section heading row.
final class SectionLabel {
    private final String text;

    SectionLabel(String text) {
        this.text = text;
    }

    String getText() {
        return text;
    }

    public String toString() {
        return text;
    }
}
