package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.snmp4j.smi.OctetString;

import portal.publishers.ColumnSet;
import portal.publishers.Row;
import portal.publishers.RowSet;
import portal.publishers.StandardColumns;
import syviza.definition.Definitions;
import syviza.definition.FakeDefinition;
import syviza.definition.TypeParser;
import wmt.common.framework.EventOID;
import wmt.common.framework.Severity;
import wmt.common.framework.Timestamp;

/**
 * A device context for the alarm subscriptions' tables (read again every POLL_PERIOD); it shares
 * the device of its parent, and a nested one also its parent's alarm filter.
 */
public class SubscriptionContext extends DeviceContext {
    static final int POLL_PERIOD = 5000;
    /** How SnmpManager shows an octet string that is not plain text: hex bytes joined by ':'. */
    private static final Pattern HEX_BYTES = Pattern.compile("([0-9a-fA-F]{2}:)*[0-9a-fA-F]{2}");

    private final SubscriptionScope scope;
    private final AlarmFilter filter;

    public SubscriptionContext(DeviceContext parent) {
        super(parent);
        boolean nested = parent instanceof SubscriptionContext;
        this.scope = new SubscriptionScope(nested);
        this.filter = nested ? ((SubscriptionContext) parent).filter : new AlarmFilter(Severity.UNDEFINED);
    }

    public SubscriptionScope getScope() {
        return scope;
    }

    public AlarmFilter getFilter() {
        return filter;
    }

    /** The subscription this one is nested in (only for a nested scope). */
    public SubscriptionContext getParent() {
        return (SubscriptionContext) super.getParent();
    }

    /** A subscribed table of these columns; each row also holds its index under EVENT_ID. */
    public ColumnSet createColumnSet(FakeDefinition[] columns) {
        ColumnSet set = new ColumnSet(columns);
        schedule(set, POLL_PERIOD);
        return set;
    }

    public RowSet createRowSet(FakeDefinition[] columns) {
        return createColumnSet(columns);
    }

    public void refresh(Object source) {
        if (source instanceof ColumnSet) {
            read((ColumnSet) source);
        } else {
            super.refresh(source);
        }
    }

    private void read(ColumnSet set) {
        Map rows = new TreeMap();
        try {
            for (int c = 0; c < set.getColumns().length; c++) {
                FakeDefinition object = resolve(set.getColumns()[c]);
                if (object.getOid() == null) {
                    continue;
                }
                Map values = getManager().walk(object.getOid(), true);
                for (Iterator i = values.entrySet().iterator(); i.hasNext();) {
                    Map.Entry entry = (Map.Entry) i.next();
                    Row row = (Row) rows.get(entry.getKey());
                    if (row == null) {
                        row = new Row();
                        row.set(StandardColumns.EVENT_ID, new CompositeValue((EventOID) entry.getKey()));
                        rows.put(entry.getKey(), row);
                    }
                    row.set(set.getColumns()[c], convert(object, entry.getValue()));
                }
            }
        } catch (IOException e) {
            ErrorReporter.report(e);
            return;
        }
        set.setValue(new ArrayList(rows.values()));
    }

    /** Octet strings are packed bytes; an alarm's TIMESTAMP is seconds since 1970. */
    static Object convert(FakeDefinition object, Object raw) {
        Object value = decode(object, raw);
        if (object.getEncoding() == TypeParser.OCTET_STRING && value instanceof String) {
            String text = (String) value;
            if (HEX_BYTES.matcher(text).matches()) {
                return new PackedData(OctetString.fromHexString(text, ':').getValue());
            }
            return new PackedData(text.getBytes());
        }
        if (Definitions.TIMESTAMP.getName().equals(object.getName()) && value instanceof Number) {
            return new Timestamp(((Number) value).longValue() * 1000L);
        }
        return value;
    }
}
