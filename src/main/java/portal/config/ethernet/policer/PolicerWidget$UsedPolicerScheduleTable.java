package portal.config.ethernet.policer;

import portal.publishers.TableColumn;

import syviza.definition.Tables$PolicerScheduleTable;

/**
 * Policer schedule table extended by a column marking whether each schedule is in use.
 */
interface PolicerWidget$UsedPolicerScheduleTable extends
        Tables$PolicerScheduleTable {

    /**
     * Column indicating whether this policer schedule is used.
     */
    TableColumn used();
}
