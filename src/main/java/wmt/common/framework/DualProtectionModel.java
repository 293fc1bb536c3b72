/*
 * Holds the dual-protected slot locations as trimmed strings; the managed model refills the set
 * from the DUAL_PROTECTION_LOCATION column on each load and empties it on clear.
 */
package wmt.common.framework;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import unnamed.SnmpManager;

/**
 * The device's dual protection: the slots whose units are protected in pairs, as the device lists them.
 */
public final class DualProtectionModel extends ModelService
{
    private final Set locations = new HashSet();

    public DualProtectionModel(final SnmpManager manager)
    {
        super(new ServiceName("Dual protection"));
        setModel(new ManagedModel("dual-protection")
        {
            protected String[] load(int kind) throws Exception
            {
                // Reading into a fresh set and swapping it in under the lock means a reader never
                // sees it half filled, and a failed read leaves the old set as it was.
                Set read = new HashSet();
                for (Iterator it = PhysicalComponentsModel.column(manager, "DUAL_PROTECTION_LOCATION").values().iterator(); it.hasNext();)
                {
                    read.add(String.valueOf(it.next()).trim());
                }
                synchronized (locations)
                {
                    locations.clear();
                    locations.addAll(read);
                }
                return new String[] {"DUAL_PROTECTION_LOCATION"};
            }

            protected void clear()
            {
                synchronized (locations)
                {
                    locations.clear();
                }
            }
        });
    }

    public boolean isDualProtected(PhysicalLocation location)
    {
        synchronized (locations)
        {
            // Matching is by text, so a location's toString must equal the trimmed device value;
            // before a load or after clear, no location is protected.
            return locations.contains(location.toString());
        }
    }
}
