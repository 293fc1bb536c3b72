package syviza.definition;

/** The layer-one link objects, as handles resolved by name through the definition registry. */
public final class SpdhOids {
    public static final FakeDefinition layerOneLinkConfig = new FakeDefinition("LAYER_ONE_LINK_CONFIG");
    public static final FakeDefinition layerOneLinkType = new FakeDefinition("LAYER_ONE_LINK_TYPE");
    public static final FakeDefinition layerOneLinkAggregationAction = new FakeDefinition("LAYER_ONE_LINK_AGGREGATION_ACTION");

    private SpdhOids() {
    }
}
