/*
 * Creates each element node as a SimpleElement from the given tag name and node type.
 */
package unnamed;

final class ElementNodeFactory extends NodeFactory {
	public ElementNode createNode(final String tagName, final int nodeType) {
		return new SimpleElement(tagName, nodeType, "");
	}
}
