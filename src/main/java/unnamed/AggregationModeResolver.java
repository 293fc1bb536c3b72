package unnamed;

// Makes a LinkAggregationMode for a code added at run time; such a mode supports neither role.
final class AggregationModeResolver extends EntryFactory {
    public EnumEntry create(String name, int code) {
        return new LinkAggregationMode(code, name, false, false);
    }
}
