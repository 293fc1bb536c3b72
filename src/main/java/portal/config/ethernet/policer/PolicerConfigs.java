package portal.config.ethernet.policer;

import portal.publishers.NamedColumn;
import portal.publishers.TableProxies;

import unnamed.DeviceContext;
import unnamed.Messages;

import syviza.definition.Tables$PolicerScheduleTable;

/** Provides construction methods for various policing views of ports and channels. */
public final class PolicerConfigs
{
    static {
        new NamedColumn(Messages.BANDWIDTH.format(new String[0]), false);
    }

    /**
     * Retrieves the port policing configuration table from the specified context.
     *
     * @param context context to use
     * @return corresponding port policing configuration table
     */
    public static CePolicerConfigTable$PortPolicerTable getPortPolicerTable(DeviceContext context)
    {
        // A fresh key source is used on each call.
        Tables$PolicerScheduleTable policerRows = (Tables$PolicerScheduleTable) context.tableFor(Tables$PolicerScheduleTable.class,
                    PortConfigs.createPortKeySource());

        // The proxy is not registered, so every call builds a new table over the root-level port
        // configuration.
        return (CePolicerConfigTable$PortPolicerTable) TableProxies.create(CePolicerConfigTable$PortPolicerTable.class,
            new PortPolicerRows(policerRows, PortConfigs.getPortConfigTable(context)));
    }
}
