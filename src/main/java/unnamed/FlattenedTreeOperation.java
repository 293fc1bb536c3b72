/*
 * Derives a flattened view from the flag source: its only operand is that source, and operate runs
 * the flattener over the source's current PackedData.
 */
package unnamed;

import portal.publishers.Operand;
import portal.publishers.Operation;

// The alarm tree's flags flattened by a TreeFlattener; read-only.
final class FlattenedTreeOperation implements Operation {
    private final FlagSource flags;
    private final TreeFlattener flattener;

    FlattenedTreeOperation(FlagSource flags, TreeFlattener flattener) {
        this.flags = flags;
        this.flattener = flattener;
    }

    public Operand[] getOperands() {
        return new Operand[] {flags};
    }

    public Object operate() {
        return flattener.flatten((PackedData) flags.getValue());
    }

    /**
     * Ignores the value, so edits never reach the flags.
     */
    public void inverse(Object value) {
    }
}
