package unnamed;

// A port that may belong to a link aggregation group, as LinkAggregationMode.supports asks.
public interface LinkAggregationPort {
    boolean isAggregated();

    boolean isSlave();
}
