package unnamed;

/** Makes the nodes of an element tree. */
public abstract class NodeFactory {
    public abstract ElementNode createNode(String tagName, int nodeType);
}
