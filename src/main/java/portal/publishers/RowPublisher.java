package portal.publishers;

import java.util.Collections;
import java.util.List;

import unnamed.Trigger;

/** A publisher of rows (a List of Row), worked out again from its inputs each time one changes. */
public abstract class RowPublisher extends Publisher {
    private final ValueSource[] inputs;

    /** The subclass calls update() once it is built. */
    protected RowPublisher(ValueSource[] inputs) {
        this.inputs = inputs;
        Trigger update = new Trigger() {
            public void fire() {
                update();
            }
        };
        for (int i = 0; i < inputs.length; i++) {
            inputs[i].addTrigger(update);
        }
    }

    /** Publishes the rows once every input has a value. */
    public final void update() {
        for (int i = 0; i < inputs.length; i++) {
            if (!inputs[i].hasValue()) {
                return;
            }
        }
        publish(computeRows(inputs));
    }

    protected abstract List computeRows(ValueSource[] inputs);

    /** The rows a publisher holds (none before it has a value). */
    public static List rowsOf(ValueSource rows) {
        return rows.getValue() instanceof List ? (List) rows.getValue() : Collections.EMPTY_LIST;
    }

    public int getRowCount() {
        return rowsOf(this).size();
    }

    public Object getValueAt(int row, Object column) {
        return ((Row) rowsOf(this).get(row)).get(column);
    }
}
