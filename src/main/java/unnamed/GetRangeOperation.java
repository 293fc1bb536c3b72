/*
 * Evaluates to the range from the range source, in its transactional or non-transactional form,
 * narrowed by the current numeric value. As a described node, it exposes both sources as labelled
 * children and names its transactional flag in the description.
 */
package unnamed;

import portal.publishers.Evaluator;
import portal.publishers.ValueSource;

final class GetRangeOperation
        implements DescribedNode, Evaluator {

    private final ValueSource valueSource;
    private final boolean transactional;
    private final ValueSource rangeSource;

    /**
     * The range source is listed first under "val", then the value source under the
     * GET_RANGE_INPUT message.
     */
    public final Object[] getChildren() {
        return new Object[]{
            new LabeledSource("val", GetRangeOperation.this.rangeSource),
            new LabeledSource(Messages.GET_RANGE_INPUT.format(new String[0]), GetRangeOperation.this.valueSource)
        };
    }

    public final String getDescription() {
        return "GetRange isTx =" + GetRangeOperation.this.transactional;
    }

    public final Object evaluate(final ValueSource[] prerequisites) {
        // Both sources are read on every call. A range source that is not a RangeProvider, or a
        // value that is not a NumericValue, throws ClassCastException.
        return ((RangeProvider) GetRangeOperation.this.rangeSource.get()).getRange(GetRangeOperation.this.transactional).narrow(((NumericValue) GetRangeOperation.this.valueSource.get()).bigDecimalValue());
    }

    GetRangeOperation(final ValueSource valueSource,
                      final boolean transactional,
                      final ValueSource rangeSource) {
        this.valueSource = valueSource;
        this.transactional = transactional;
        this.rangeSource = rangeSource;

    }
}
