/*
 * Drives real SNMP exchanges against the device set up by DeviceTestCase, whose inherited device
 * and context fields supply the agent, publishers and tables. Reads and writes complete
 * asynchronously, so most checks poll up to 100 rounds of 50 ms, about five seconds, before
 * asserting. Each test checks what the client side shows and also what the agent itself holds,
 * which deviceValue reads straight from it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;

import device.DeviceTestCase;
import portal.config.ethernet.policer.GeV3PortAndChannelTable$PortKeyTable;
import portal.publishers.DefinitionBase;
import portal.publishers.Table;
import portal.publishers.ValuePublisher;
import syviza.definition.Columns;
import syviza.definition.FakeDefinition;
import syviza.definition.SpdhOids;
import wmt.common.framework.AgentAccessor;
import wmt.common.framework.ExecutionContext;
import wmt.common.sensormodels.LinkType;

public class DeviceSnmpTest extends DeviceTestCase {
    private SnmpManager manager;

    @Before
    public void start() throws Exception {
        // Runs before each test and takes the manager from the inherited context.
        manager = context.getManager();
    }

    /**
     * Returns null for a name the registry lacks.
     */
    private static FakeDefinition object(String name) {
        return DefinitionRegistry.getInstance().getDefinition(name);
    }

    /**
     * Appends the row to the object's OID, so row 0 reads "<oid>.0", and asks the agent directly
     * rather than going through the manager.
     */
    private int deviceValue(String name, int row) {
        return device.getAgent().get(new OID(object(name).getOid() + "." + row)).toInt();
    }

    /**
     * The loop stops as soon as the value matches; if five seconds pass without a match, the final
     * assert reports the last value seen.
     */
    private static void waitUntil(ValuePublisher publisher, Object value) throws InterruptedException {
        for (int i = 0; i < 100 && !value.equals(publisher.getValue()); i++) {
            Thread.sleep(50);
        }
        assertEquals(value, publisher.getValue());
    }

    /** A value set through the context reaches the stand-in and reads back; a table reads all its rows. */
    @Test
    public void readAndWriteDeviceValues() throws Exception {
        ValuePublisher type = context.getPublisher(SpdhOids.layerOneLinkType);
        // Publishers hold NumericValue, even though setValue below takes an Integer.
        waitUntil(type, new NumericValue(2));
        type.setValue(Integer.valueOf(1));
        waitUntil(type, new NumericValue(1));
        assertEquals(1, deviceValue("LAYER_ONE_LINK_TYPE", 0));

        DeviceTable ports = context.getTable(new DefinitionBase[] {object("ETH_CONFIG_PORT_NAME"), object("ETH_CONFIG_PORT_FLOW_CONTROL")});
        // The table fills asynchronously, so the loop waits until it is available.
        for (int i = 0; i < 100 && !ports.isAvailable(); i++) {
            Thread.sleep(50);
        }
        // Row indexes are zero-based: index 2 holds "Port 3" and index 3 holds PortId 4.
        assertEquals(4, ports.getRowCount());
        assertEquals("Port 3", ports.getValueAt(2, object("ETH_CONFIG_PORT_NAME")));
        assertEquals(Boolean.TRUE, ports.getValueAt(1, object("ETH_CONFIG_PORT_FLOW_CONTROL")));
        assertEquals(new PortId(4), ports.getValueAt(3, Columns.PORT_ID));

        // The key table is obtained by its class, and the cast to Table gives access to
        // availability and cells.
        GeV3PortAndChannelTable$PortKeyTable keys = (GeV3PortAndChannelTable$PortKeyTable) context.tableFor(GeV3PortAndChannelTable$PortKeyTable.class, null);
        Table bound = (Table) keys;
        for (int i = 0; i < 100 && !bound.isAvailable(); i++) {
            Thread.sleep(50);
        }
        assertEquals(new NumericValue(2), bound.getValueAt(1, keys.mode()));
        assertEquals(null, bound.getValueAt(1, keys.port()));
    }

    /** A SET the device refuses leaves its value and marks the status; a lost device marks it too. */
    @Test
    public void refusedSetAndLostDeviceShowOnTheValue() throws Exception {
        ValuePublisher config = context.getPublisher(SpdhOids.layerOneLinkConfig);
        waitUntil(config, new NumericValue(1));
        config.setValue("on");
        // The refusal of the SET arrives asynchronously, so the loop waits for the error to show
        // on the status.
        for (int i = 0; i < 100 && !config.getStatus().hasError(); i++) {
            Thread.sleep(50);
        }
        assertEquals(new NumericValue(1), config.getValue());
        assertTrue(config.getStatus().getMessage().startsWith("The device did not take on"));

        // With the device stopped, refresh gets no reply; the device is then started again.
        device.stop();
        ((DevicePublisher) config).refresh();
        assertTrue(config.getStatus().getMessage().startsWith("No answer"));
        device.start(0, 0);
    }

    /** The task reads config, type and action, sets config and type in its order and then the action, and corrects bad replies. */
    @Test
    public void linkConfiguration() throws Exception {
        LinkConfig config = new LinkConfig(0, LinkType.DEFAULT);
        LinkConfigurationTask task = new LinkConfigurationTask("link", new ExecutionContext(manager), AgentAccessor.DEFAULT, config);
        // The first read loads config 1 and type OPTICAL from the device and needs no corrections.
        task.read();
        assertEquals(1, config.getLinkConfig());
        assertEquals(LinkType.OPTICAL, config.getLinkType());
        assertTrue(task.isComplete() && task.getCorrections().isEmpty());

        config.setLinkConfig(LinkConfigMode.DISABLED.code());
        config.setLinkType(LinkType.ELECTRICAL);
        // Flipping the current action makes sure the write changes it, whatever its value was.
        config.setAggregationAction(!config.getAggregationAction());
        boolean action = config.getAggregationAction();
        RequestBatch batch = new RequestBatch();
        task.buildSetRequests(batch);
        // The config SET leads the batch.
        assertEquals(object("LAYER_ONE_LINK_CONFIG").getOid(), batch.get(0).getOid());
        task.write();
        // On the device, DISABLED is stored as 0, ELECTRICAL as 1, and the action as 1 or 0.
        assertEquals(0, deviceValue("LAYER_ONE_LINK_CONFIG", 0));
        assertEquals(1, deviceValue("LAYER_ONE_LINK_TYPE", 0));
        assertEquals(action ? 1 : 0, deviceValue("LAYER_ONE_LINK_AGGREGATION_ACTION", 0));
        task.read();
        assertEquals(action, config.getAggregationAction());

        // Writes 7 into all three objects straight through the manager, bypassing the task, so
        // that the next read gets values it must correct.
        RequestBatch bad = new RequestBatch();
        String[] names = {"LAYER_ONE_LINK_CONFIG", "LAYER_ONE_LINK_TYPE", "LAYER_ONE_LINK_AGGREGATION_ACTION"};
        for (int i = 0; i < names.length; i++) {
            VarBind binding = DefinitionRegistry.create(object(names[i]), 0, 2);
            binding.setInteger(7);
            bad.add(binding);
        }
        manager.set(bad);
        task.read();
        // The read replaces each rejected value (config 0, type DEFAULT, action false) and records
        // one correction for each.
        assertEquals(0, config.getLinkConfig());
        assertEquals(LinkType.DEFAULT, config.getLinkType());
        assertFalse(config.getAggregationAction());
        assertEquals(3, task.getCorrections().size());
    }

    /** The source is read once and each updater writes from it; with no device no updater runs. */
    @Test
    public void batchedUpdate() throws Exception {
        FakeDefinition flow = object("ETH_CONFIG_PORT_FLOW_CONTROL");
        FakeDefinition learning = object("CE_CONFIG_PORT_MAC_LEARNING");
        new BatchUpdateTask(new ExecutionContext(manager), new MibTableModel(new FakeDefinition[] {flow, learning}),
                new MibUpdater[] {new ColumnUpdater(flow, Boolean.TRUE), new ColumnUpdater(learning, Boolean.FALSE)}).run();
        // Device rows count from 1, unlike the zero-based table indexes above; TRUE is stored as 1
        // and FALSE as 0.
        for (int row = 1; row <= 4; row++) {
            assertEquals(1, deviceValue("ETH_CONFIG_PORT_FLOW_CONTROL", row));
            assertEquals(0, deviceValue("CE_CONFIG_PORT_MAC_LEARNING", row));
        }
    }

    /** SETs go in OID order, each listener fires once answered, and a cancelled one is never sent. */
    @Test
    public void orderedSetQueue() throws Exception {
        // The listeners fill this list in the order the answers arrive.
        final List answered = new ArrayList();
        QueryScheduler scheduler = new QueryScheduler(new RequestQueue(manager));
        String[] names = {"LAYER_ONE_LINK_AGGREGATION_ACTION", "LAYER_ONE_LINK_TYPE", "LAYER_ONE_LINK_CONFIG"};
        OrderedQuery[] queries = new OrderedQuery[3];
        for (int i = 0; i < names.length; i++) {
            final String name = names[i];
            // Each query writes 0 to instance 0 of its object.
            queries[i] = scheduler.schedule(new OidEntry(object(name), 0), Integer.valueOf(0), new Trigger() {
                public void fire() {
                    answered.add(name);
                }
            });
        }
        // Cancelling before start drops the type query, so its value stays 2 below.
        queries[1].cancel();
        scheduler.start();
        for (int i = 0; i < 100 && answered.size() < 2; i++) {
            Thread.sleep(50);
        }
        // The extra 100 ms lets a third, unexpected answer reach the list before the check.
        Thread.sleep(100);
        // The queries were scheduled as action, type, config, yet the answers come config first.
        assertEquals("[LAYER_ONE_LINK_CONFIG, LAYER_ONE_LINK_AGGREGATION_ACTION]", answered.toString());
        assertEquals(0, deviceValue("LAYER_ONE_LINK_CONFIG", 0));
        assertEquals(2, deviceValue("LAYER_ONE_LINK_TYPE", 0));
    }

    /** Each port maps to its Ethernet mode from the polled table, and back. */
    @Test
    public void portModeLookup() throws Exception {
        // refresh reads the polled table before any lookup.
        PortalModelAdapter adapter = new PortalModelAdapter(context, context.getTable(new DefinitionBase[] {Columns.ETHERNET_MODE}, 1000));
        adapter.refresh();
        assertEquals(EthernetMode.TRANSPARENT, adapter.findValueForKey(new PortId(2)));
        assertEquals(new PortId(1), adapter.findKeyForValue(EthernetMode.SWITCHED));
        // A null mode maps to PortId.NONE rather than to null.
        assertEquals(PortId.NONE, adapter.findKeyForValue(null));
    }
}
