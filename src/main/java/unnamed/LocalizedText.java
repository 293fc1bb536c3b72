package unnamed;

// A text key filled with arguments (Messages is its implementation).
public interface LocalizedText {
    String format(String[] args);
}
