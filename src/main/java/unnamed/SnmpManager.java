/*
 * Sends SNMP v2c requests over UDP to one host and port. get and set pack a RequestBatch into one
 * PDU. walk repeats GETNEXT down a column. decode and encode map between SNMP4J variables and the
 * program's Integer, Long, String and enum values. Every request goes through send, which opens
 * the shared Snmp session on first use and turns a missing answer or an error status into an
 * IOException. close drops the session, and the next request opens a fresh one.
 */
package unnamed;

import java.io.IOException;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.logging.Level;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import syviza.definition.TypeParser;
import wmt.common.app.AppSettings;
import wmt.common.framework.EventOID;

/** The program's SNMP client (SNMP4J, v2c): GET, SET and table walks against one device. */
public final class SnmpManager {
    private final String host;
    private final int port;
    private Snmp snmp;

    public SnmpManager(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** The device the settings name (device.host, device.snmp.port). */
    public static SnmpManager fromSettings() {
        AppSettings settings = AppSettings.getInstance();
        return new SnmpManager(settings.get(AppSettings.DEVICE_HOST, "127.0.0.1"),
                Integer.parseInt(settings.get(AppSettings.SNMP_PORT, "16100")));
    }

    public String getHost() {
        return host;
    }

    /**
     * Lazy and synchronized, so concurrent first requests share one session. listen starts the
     * transport that receives the replies.
     */
    private synchronized Snmp open() throws IOException {
        if (snmp == null) {
            snmp = new Snmp(new DefaultUdpTransportMapping());
            snmp.listen();
        }
        return snmp;
    }

    public synchronized void close() {
        if (snmp != null) {
            try {
                snmp.close();
            } catch (IOException e) {
                // already closed
            }
            // Cleared so that open builds a new session after close.
            snmp = null;
        }
    }

    private CommunityTarget target(AgentTarget agent) {
        CommunityTarget target = new CommunityTarget();
        // A null agent reads with the READ community.
        target.setCommunity(new OctetString(agent == null ? AgentTarget.READ.getCommunity() : agent.getCommunity()));
        target.setAddress(GenericAddress.parse("udp:" + host + "/" + port));
        target.setVersion(SnmpConstants.version2c);
        // Each request waits 1.5 s and is retried once, so an unreachable device fails after about
        // 3 s.
        target.setTimeout(1500);
        target.setRetries(1);
        return target;
    }

    private PDU send(PDU request, AgentTarget agent) throws IOException {
        // A synchronous send: it returns when an answer arrives or the retries run out, leaving a
        // null response in the second case.
        ResponseEvent event = open().send(request, target(agent));
        PDU response = event.getResponse();
        DebugTracing.LOG.log(Level.INFO, "{0} -> {1}", new Object[] {request, response});
        if (response == null) {
            throw new IOException("No answer from " + host + ":" + port);
        }
        // An error status fails the whole PDU. The error index names the offending binding,
        // counting from 1.
        if (response.getErrorStatus() != PDU.noError) {
            throw new IOException(response.getErrorStatusText() + " at binding " + response.getErrorIndex());
        }
        return response;
    }

    /** Reads every binding of the batch in one GET; each binding gets the value the device gave. */
    public void get(RequestBatch batch) throws IOException {
        PDU request = new PDU();
        request.setType(PDU.GET);
        for (int i = 0; i < batch.size(); i++) {
            request.add(new VariableBinding(new OID(batch.get(i).getFullOid())));
        }
        PDU response = send(request, batch.getTarget());
        for (int i = 0; i < batch.size(); i++) {
            // The response lists its bindings in request order, so response binding i belongs to
            // batch entry i.
            Variable variable = response.get(i).getVariable();
            // noSuchObject, noSuchInstance and endOfMibView are exception values and become null,
            // which is how get(String) returns null for an absent object.
            batch.get(i).setValue(variable.isException() ? null : decode(variable));
        }
    }

    /** Reads one value (null when the device has no such object). */
    public Object get(String oid) throws IOException {
        RequestBatch batch = new RequestBatch();
        batch.add(new VarBind(oid));
        get(batch);
        return batch.get(0).getValue();
    }

    /** Writes every binding of the batch in one SET, in the batch's order. */
    public void set(RequestBatch batch) throws IOException {
        PDU request = new PDU();
        request.setType(PDU.SET);
        for (int i = 0; i < batch.size(); i++) {
            VarBind binding = batch.get(i);
            request.add(new VariableBinding(new OID(binding.getFullOid()), encode(binding.getValue(), binding.getSyntax())));
        }
        // Writes use the WRITE community unless the batch names a target; get falls back to READ
        // instead.
        send(request, batch.getTarget() == null ? AgentTarget.WRITE : batch.getTarget());
    }

    /** The rows of a table column: row index (the OID's last arc) to value, in row order. */
    public SortedMap walk(String column) throws IOException {
        return walk(column, false);
    }

    /** With wholeIndex, the rows are keyed by their whole index (an EventOID of its arcs). */
    public SortedMap walk(String column, boolean wholeIndex) throws IOException {
        // A TreeMap, so rows come back sorted by key.
        SortedMap rows = new TreeMap();
        OID prefix = new OID(column);
        OID next = prefix;
        while (true) {
            PDU request = new PDU();
            request.setType(PDU.GETNEXT);
            request.add(new VariableBinding(next));
            VariableBinding answer = send(request, null).get(0);
            if (answer.getVariable().isException() || !answer.getOid().startsWith(prefix)
                    || answer.getOid().size() <= prefix.size()) {
                return rows;
            }
            next = answer.getOid();
            // By default only the last arc keys the row: for column 1.2.3, the answer 1.2.3.4.7
            // gives key 7. With wholeIndex the key is an EventOID of arcs 4 and 7.
            Object index = Integer.valueOf(next.last());
            if (wholeIndex) {
                int[] arcs = new int[next.size() - prefix.size()];
                System.arraycopy(next.getValue(), prefix.size(), arcs, 0, arcs.length);
                index = new EventOID(arcs);
            }
            rows.put(index, decode(answer.getVariable()));
        }
    }

    static Object decode(Variable variable) {
        // Integer32 becomes Integer. Counters, gauges and ticks become Long, because they can
        // exceed Integer.MAX_VALUE. Anything else, such as OctetString or IpAddress, becomes its
        // toString text.
        if (variable instanceof Integer32) {
            return Integer.valueOf(variable.toInt());
        }
        if (variable instanceof Counter32 || variable instanceof Gauge32 || variable instanceof TimeTicks
                || variable instanceof Counter64) {
            return Long.valueOf(variable.toLong());
        }
        return variable.toString();
    }

    /** The SNMP value for a program value, by the object's type code (TypeParser). */
    static Variable encode(Object value, int syntax) {
        // The type code is checked before the value's class. IP_ADDRESS and GAUGE pick their types
        // by syntax. Otherwise a Boolean becomes 1 or 0, an AttributedEnum becomes its code, and
        // any other Number becomes an Integer32 narrowed by intValue. Everything else becomes an
        // OctetString of its text; Boolean.TRUE, for example, gives Integer32 1.
        if (syntax == TypeParser.IP_ADDRESS) {
            return new IpAddress(String.valueOf(value));
        }
        if (syntax == TypeParser.GAUGE) {
            return new Gauge32(((Number) value).longValue());
        }
        if (value instanceof Boolean) {
            return new Integer32(((Boolean) value).booleanValue() ? 1 : 0);
        }
        if (value instanceof AttributedEnum) {
            return new Integer32(((AttributedEnum) value).getCode());
        }
        if (value instanceof Number) {
            return new Integer32(((Number) value).intValue());
        }
        return new OctetString(String.valueOf(value));
    }
}
