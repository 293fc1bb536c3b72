package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import syviza.definition.FakeDefinition;
import wmt.common.framework.ExecutionContext;

/** Sets one column to a value in every row read where it differs, in one SET. */
public final class ColumnUpdater implements MibUpdater {
    private final FakeDefinition column;
    private final Object value;

    public ColumnUpdater(FakeDefinition column, Object value) {
        this.column = column;
        this.value = value;
    }

    /** primary: row index to (column name to device value), as MibTableModel reads it. */
    public void update(ExecutionContext context, Object primary, Object secondary, Object extra) {
        RequestBatch batch = new RequestBatch();
        for (Iterator i = ((Map) primary).entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            Object current = ((Map) entry.getValue()).get(column.getName());
            if (!SnmpManager.encode(value, column.getEncoding()).toString().equals(String.valueOf(current))) {
                VarBind binding = DefinitionRegistry.create(column, ((Integer) entry.getKey()).intValue(), column.getEncoding());
                binding.setValue(value);
                batch.add(binding);
            }
        }
        if (batch.size() > 0) {
            try {
                context.getManager().set(batch);
            } catch (IOException e) {
                ErrorReporter.report(e);
            }
        }
    }
}
