/*
 * Derives the alarm tree's XML from a single tree source; it is read-only, as inverse ignores
 * writes.
 */
package unnamed;

import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.ValueSource;

// The XML form of an alarm tree, every raised node written.
final class TreeXmlOperation implements Operation {
    private final ValueSource tree;

    TreeXmlOperation(ValueSource tree) {
        this.tree = tree;
    }

    public Operand[] getOperands() {
        return new Operand[] {tree};
    }

    public Object operate() {
        // With no tree value the result is null; otherwise a TableState made from null takes the
        // place of a table's state.
        return tree.getValue() == null ? null : AlarmTreeOperation.toXml(tree, new TableState(null));
    }

    public void inverse(Object value) {
    }
}
