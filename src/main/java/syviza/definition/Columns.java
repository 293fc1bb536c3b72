package syviza.definition;

import portal.publishers.Column;

/** Columns of the device's tables that the screens read by name. */
public final class Columns {
    /** A port table row's port: the row's index on the device. */
    public static final Column PORT_ID = new Column("PORT_ID");
    public static final FakeDefinition ETHERNET_MODE = new FakeDefinition("ETH_CONFIG_PORT_MODE");

    private Columns() {
    }
}
