/*
 * Derives the list of port sets from the group source, which is a list of port lists, and the port
 * key table. Each port that is in no group becomes a single-port set, and each group becomes a
 * sorted set. All sets go into a TreeSet ordered by SetComparator and are returned as a list.
 */
package portal.config.ethernet.policer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import portal.publishers.SourceFunction;
import portal.publishers.TableSource;
import portal.publishers.ValueSource;

import unnamed.PortKey;
import unnamed.SetComparator;

/** Builds the sorted list of port groups, adding every ungrouped port as a group of its own. */
final class PortGroupBuilder implements SourceFunction
{
    private ValueSource groupSource;
    private GeV3PortAndChannelTable$PortKeyTable portTable;

    PortGroupBuilder(ValueSource groupSource, GeV3PortAndChannelTable$PortKeyTable portTable)
    {
        this.groupSource = groupSource;
        this.portTable = portTable;
    }

    // implements SourceFunction
    public Object evaluate(ValueSource[] params)
    {
        Set portSets = new TreeSet(new SetComparator());
        Set full = new HashSet();

        // This first pass gathers every grouped port so the table scan can pick out the ungrouped
        // ones.
        for (Iterator i = ((List) groupSource.get()).iterator(); i.hasNext();) {
            full.addAll((List) i.next());
        }

        for (int i = 0; i < ((TableSource) portTable).getRowCount(); i++) {
            PortKey port = (PortKey) portTable.port().getValue(i);

            // For example, groups [[1,2]] and table ports 1, 2 and 3 give {3} here and {1,2} in
            // the next loop.
            if (!full.contains(port)) {
                Set subset = new TreeSet();

                subset.add(port);
                portSets.add(subset);
            }
        }

        // groupSource is read a second time here. If SetComparator finds two sets equal, the
        // TreeSet keeps only one of them.
        for (Iterator i = ((List) groupSource.get()).iterator(); i.hasNext();) {
            portSets.add(new TreeSet((List) i.next()));
        }

        return new ArrayList(portSets);
    }
}
