package unnamed;

import portal.publishers.ValueSource;

/** The equality comparison of two value sources, as EqualsOperation makes it. */
final class ValueComparison extends EqualsOperation {
    ValueComparison(ValueSource left, ValueSource right) {
        super(left, right);
    }
}
