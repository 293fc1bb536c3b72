/*
 * Evaluates to a list of port lists: first a copy of the group source's lists, then a one-port
 * list for each non-null port from the port source that no group contains. For example, groups
 * [[a,b]] and ports [a,c,null] give [[a,b],[c]].
 */
package portal.config.ethernet.policer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import portal.publishers.SourceFunction;
import portal.publishers.ValueSource;

/** The port groups of the schedule, then each port of the port source that no group holds. */
final class CombinedRowSupplier implements SourceFunction {
    private final ValueSource groups;
    private final ValueSource ports;

    CombinedRowSupplier(ValueSource groups, ValueSource ports) {
        this.groups = groups;
        this.ports = ports;
    }

    public Object evaluate(ValueSource[] inputs) {
        List result = new ArrayList((Collection) groups.get());
        List grouped = new ArrayList();
        for (Iterator i = result.iterator(); i.hasNext();) {
            grouped.addAll((Collection) i.next());
        }
        for (Iterator i = ((Collection) ports.get()).iterator(); i.hasNext();) {
            Object port = i.next();
            // Only ports already in a group are excluded, so a port listed twice in the port
            // source gets two single-port lists.
            if (port != null && !grouped.contains(port)) {
                List single = new ArrayList();
                single.add(port);
                result.add(single);
            }
        }
        return result;
    }
}
