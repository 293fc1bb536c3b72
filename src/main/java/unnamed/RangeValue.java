/*
 * Pairs a range base with a span as an immutable value; the two constants use the default base
 * with a full or a half span, of builds any other pair, and equals compares both parts by
 * identity.
 */
package unnamed;

import syviza.definition.RangeBase;

/** A policer's priority range: its base and span. */
public final class RangeValue {
    public static final RangeValue DEFAULT = new RangeValue(RangeBase.DEFAULT, Span.FULL);
    public static final RangeValue RESTRICTED = new RangeValue(RangeBase.DEFAULT, Span.HALF);

    private final RangeBase base;
    private final Span span;

    private RangeValue(RangeBase base, Span span) {
        this.base = base;
        this.span = span;
    }

    public static RangeValue of(RangeBase base, Span span) {
        return new RangeValue(base, span);
    }

    public RangeBase getBase() {
        return base;
    }

    public Span getSpan() {
        return span;
    }

    public boolean equals(Object o) {
        return o instanceof RangeValue && ((RangeValue) o).base == base && ((RangeValue) o).span == span;
    }

    public int hashCode() {
        // Mixes the two codes and counts a missing part as 0, e.g. codes 2 and 3 give 2 * 31 + 3 =
        // 65.
        return (base == null ? 0 : base.getCode()) * 31 + (span == null ? 0 : span.getCode());
    }

    public String toString() {
        return base + " / " + span;
    }
}
