package syviza.definition;

import portal.publishers.Column;

/** Columns of the device's tables that the screens read by name. */
public final class Columns {
    /** A port table row's port: the row's index on the device. */
    public static final Column PORT_ID = new Column("PORT_ID");
    public static final FakeDefinition ETHERNET_MODE = new FakeDefinition("ETH_CONFIG_PORT_MODE");

    /** Columns of the policer schedule rows. */
    public static final Column ROW_ORIGIN = new Column("CE_CONFIG_SCHEDULE_ROW_ORIGIN");
    public static final Column TAGGING_MODE = new Column("CE_CONFIG_SCHEDULE_TAGGING_MODE");
    public static final Column ALLOCATION_MODE = new Column("CE_CONFIG_SCHEDULE_ALLOCATION_MODE");
    public static final Column DEFAULT_FLAG = new Column("CE_CONFIG_SCHEDULE_DEFAULT");
    public static final Column ID_RANGES = new Column("CE_CONFIG_SCHEDULE_ID_RANGES");
    public static final Column FIRST_ID = new Column("CE_CONFIG_SCHEDULE_FIRST_ID");
    /** The device's schedule mode (a scalar). */
    public static final Column SCHEDULE_MODE = new Column("CE_CONFIG_SCHEDULE_MODE");

    /** Columns of a queue schedule's rows. */
    public static final Column ARBITER_GROUP = new Column("CE_CONFIG_QUEUE_ARBITER_GROUP");
    public static final Column LIMIT = new Column("CE_CONFIG_QUEUE_LIMIT");

    private Columns() {
    }

    /** Columns of the port policer rows. */
    public static final Column POLICER_MODE = new Column("CE_POLICER_MODE");
    public static final Column QUEUE_MODE = new Column("CE_POLICER_QUEUE_MODE");
    public static final Column RANGE_BASE = new Column("CE_POLICER_RANGE_BASE");
    public static final Column RANGE_SPAN = new Column("CE_POLICER_RANGE_SPAN");
    public static final Column EXTENDED_SETTING = new Column("CE_POLICER_EXTENDED");
    public static final Column EXTENDED_OPTION = new Column("CE_POLICER_EXTENDED_OPTION");
    public static final Column GROUP_SETTING = new Column("CE_POLICER_GROUP");
    public static final Column SIMPLE_MODE_SETTING = new Column("CE_POLICER_SIMPLE_MODE");
}
