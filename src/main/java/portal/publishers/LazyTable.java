package portal.publishers;

import java.util.ArrayList;
import java.util.List;

import unnamed.Trigger;

/**
 * A computed table: its rows are computed from its definition when read, and written back
 * through it; it notifies when an input of the definition changes.
 */
public class LazyTable extends Publisher implements RowTable {
    private final TableDefinition definition;
    private final EditableTable model;

    public LazyTable(TableDefinition definition) {
        this.definition = definition;
        this.model = null;
        TableInput[] inputs = definition.getInputs();
        Trigger update = new Trigger() {
            public void fire() {
                changed();
            }
        };
        for (int i = 0; i < inputs.length; i++) {
            List notifiers = TableData.notifiersOf(inputs[i]);
            for (int j = 0; j < notifiers.size(); j++) {
                ((Notifier) notifiers.get(j)).addTrigger(update);
            }
        }
    }

    /** A table over a model that reads and writes its rows itself. */
    public LazyTable(EditableTable model) {
        this.definition = null;
        this.model = model;
    }

    public DefinitionBase[] getColumns() {
        return definition != null ? definition.getKeyColumns() : new DefinitionBase[0];
    }

    public DataSource[] getRowSets() {
        return new DataSource[] {this};
    }

    public List filterRows(List rows) {
        return rows;
    }

    public Integer getRowCount() {
        return Integer.valueOf(getRows().size());
    }

    public List getRows() {
        List rows = definition != null ? definition.computeRows() : model.getRows();
        return rows != null ? rows : new ArrayList();
    }

    public List setRows(List rows) {
        List result = definition != null ? definition.applyRows(rows) : model.setRows(rows);
        changed();
        return result;
    }

    public Dependency select(DefinitionBase[] columns) {
        return this;
    }
}
