package unnamed;

import wmt.common.sensormodels.LinkType;

/** A port's layer-one link settings: config code, link type and the aggregation action flag. */
public final class LinkConfig {
    private int linkConfig;
    private LinkType linkType = LinkType.DEFAULT;
    private boolean aggregationAction;

    public LinkConfig(int linkConfig, LinkType linkType) {
        setLinkConfig(linkConfig);
        setLinkType(linkType);
    }

    public int getLinkConfig() {
        return linkConfig;
    }

    /** Only a known LinkConfigMode code is taken; another is an IllegalArgumentException. */
    public void setLinkConfig(int linkConfig) {
        this.linkConfig = LinkConfigMode.forCode(linkConfig).code();
    }

    public LinkType getLinkType() {
        return linkType;
    }

    public void setLinkType(LinkType linkType) {
        Checks.notNull(linkType);
        this.linkType = linkType;
    }

    public boolean getAggregationAction() {
        return aggregationAction;
    }

    public void setAggregationAction(boolean aggregationAction) {
        this.aggregationAction = aggregationAction;
    }
}
