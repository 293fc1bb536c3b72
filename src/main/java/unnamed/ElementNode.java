package unnamed;

/** A node of an element tree: tag name and node type. */
public class ElementNode {
    private final String tagName;
    private final int nodeType;

    public ElementNode(String tagName, int nodeType) {
        this.tagName = tagName;
        this.nodeType = nodeType;
    }

    public String getTagName() {
        return tagName;
    }

    public int getNodeType() {
        return nodeType;
    }
}
