package syviza.definition;

import portal.publishers.Column;
import portal.publishers.ConfigAttributeKey;
import portal.publishers.TableColumns;

/** The device's policer schedule table: the schedule each port uses. */
public interface Tables$PolicerScheduleTable extends TableColumns {
    /** The policer schedule a port uses (0: none). */
    @ConfigAttributeKey(ConfigAttribute.CE_CONFIG_PORT_POLICER_ENTRY)
    Column entry();
}
