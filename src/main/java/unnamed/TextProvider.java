package unnamed;

/** Supplies a text, or null when there is none to show. */
public interface TextProvider {
    String getText();
}
