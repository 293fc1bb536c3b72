/*
 * Holds OID entries with their values and sends them as one request batch to a RequestQueue.
 * compareTo orders queries by their OIDs' sort keys position by position, then by length, so a
 * query that is a prefix of another sorts first. Example: keys [2,5] against [2,7] give 5-7 = -2;
 * [2] against [2,5] give 1-2 = -1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class OrderedQuery implements Comparable
{

    private final RequestQueue store;
    /**
     * oids and values are parallel lists: entry i of values belongs to entry i of oids, and the
     * constructor starts both with one element.
     */
    private final List oids;
    private final List values;
    private final Trigger listener;

    public OrderedQuery(RequestQueue store, OidEntry oid, Object value, Trigger listener)
    {
        super();
        this.oids = new ArrayList();
        this.values = new ArrayList();
        this.store = store;
        this.oids.add(oid);
        this.values.add(value);
        this.listener = listener;
    }

    public final int compareTo(Object other)
    {
        OrderedQuery query = (OrderedQuery) other;

        for (int index = 0; index < this.oids.size() && index < query.oids.size(); ++index)
        {
            int difference;
            // The first position whose sort keys differ decides the order.
            if ((difference = ((OidEntry) this.oids.get(index)).getOid().getSortKey() - ((OidEntry) query.oids.get(index)).getOid().getSortKey()) != 0)
            {
                return difference;
            }
        }

        return this.oids.size() - query.oids.size();
    }

    /**
     * Builds one VarBind per OID, sets its value and instance, and submits them all together at
     * NORMAL priority with a QueryCallback holding this query and the trigger.
     */
    public final void execute(Trigger trigger)
    {
        RequestBatch batch = new RequestBatch();

        for (int index = 0; index < this.oids.size(); ++index)
        {
            OidEntry oid = (OidEntry) this.oids.get(index);
            Object value = this.values.get(index);
            VarBind binding;
            (binding = DefinitionRegistry.create(oid.getOid(), oid.getInstance(), oid.getSyntax())).setValue(value);
            binding.setInstance(oid.getInstance());
            batch.add(binding);
        }

        this.store.submit(new QueryCallback(this, trigger), batch, RequestOptions.of(RequestPriority.NORMAL));
    }

    /**
     * Cancels the listener given to the constructor, not the trigger passed to execute.
     */
    public final void cancel()
    {
        this.listener.cancel();
    }

    // Queries the assertion status of the enclosing scheduler class
    static
    {
        QueryScheduler.class.desiredAssertionStatus();
    }
}
