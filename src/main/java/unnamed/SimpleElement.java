package unnamed;

/** An element node with a text. */
public class SimpleElement extends ElementNode {
    private final String text;

    public SimpleElement(String tagName, int nodeType, String text) {
        super(tagName, nodeType);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
