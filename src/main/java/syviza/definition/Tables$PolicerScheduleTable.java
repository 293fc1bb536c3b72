package syviza.definition;

import portal.publishers.TableColumns;

/** The device's policer schedule table. */
public interface Tables$PolicerScheduleTable extends TableColumns {
}
