package portal.config.ethernet.policer;

import portal.publishers.RowPart;

/** A row's part with the capacity it holds, as CapacityLimits decides on it. */
final class RowKey {
    final RowPart part;
    final Object value;

    private RowKey(RowPart part, Object value) {
        this.part = part;
        this.value = value;
    }

    static RowKey create(RowPart part, Object value) {
        return new RowKey(part, value);
    }
}
