package unnamed;

import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.ValueSource;

// The XML form of an alarm tree, writing the nodes the table state (a TableState value) applies to.
final class TableTreeXmlOperation implements Operation {
    private final ValueSource tree;
    private final ValueSource tableState;

    TableTreeXmlOperation(ValueSource tree, ValueSource tableState) {
        this.tree = tree;
        this.tableState = tableState;
    }

    public Operand[] getOperands() {
        return new Operand[] {tree, tableState};
    }

    public Object operate() {
        return tree.getValue() == null ? null : AlarmTreeOperation.toXml(tree, (TableState) tableState.getValue());
    }

    public void inverse(Object value) {
    }
}
