package portal.ui.widgets;

import java.util.List;

/** A node of a value tree: its value and its child nodes. */
public class TreeNode {
    private final Object value;
    private final List children;

    public TreeNode(Object value, List children) {
        this.value = value;
        this.children = children;
    }

    public Object getValue() {
        return value;
    }

    public List getChildren() {
        return children;
    }
}
