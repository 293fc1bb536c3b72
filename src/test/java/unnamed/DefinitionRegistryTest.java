/*
 * Checks definition lookups after loading the device's definitions file, then version matching and
 * the lock on the definition cache; in each test the later calls read what the earlier calls
 * loaded or set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.ServerSocket;

import org.junit.Test;

import portal.publishers.DefinitionLookup;
import syviza.definition.Definitions;
import syviza.definition.FakeDefinition;
import syviza.definition.FakeDefinitions;
import wmt.common.framework.ObjectDefinitionCache;
import wmt.common.framework.ObjectDefinitionException;
import wmt.common.framework.Version;

public class DefinitionRegistryTest
{
    /** The device's objects first, its renamed names next, FakeDefinitions' fallbacks for what it lacks. */
    @Test
    public void resolvesDeviceObjectsRenamesAndFallbacks() throws Exception
    {
        // Every lookup below reads what this load adds, so the load comes first.
        DefinitionRegistry registry = DefinitionRegistry.getInstance();
        registry.load(new File("stubs/device/definitions.xml"));
        FakeDefinition portName = registry.getDefinition("ETH_CONFIG_PORT_NAME");
        assertTrue(portName.isEnabled());
        // assertSame, not assertEquals: the old name must resolve to the very same object.
        assertSame(portName, registry.getDefinition("CE_CONFIG_PORT_NAME"));
        // The returned name differs from the constant's, so the lookup finds the renamed entry.
        assertEquals("UNITY_RM_CONFIG_CAPABILITY_NUM_TRIBS",
                DefinitionLookup.lookup(Definitions.UNITY_RM_CONFIG_CAPABILITY_NUM_OF_TRIB_CHAN_MAX).getName());
        assertEquals("CE_CONFIG_PORT_MASTER_SLAVE_MODE",
                DefinitionLookup.lookup(Definitions.ETH_CONFIG_PORT_MASTER_SLAVE_MODE).getName());
        assertTrue(FakeDefinitions.isDefinitionEnabled(Definitions.CE_CONFIG_POLICER_SCHEME));
        // This definition is built here by name, outside the registry, and it reports disabled.
        assertFalse(FakeDefinitions.isDefinitionEnabled(new FakeDefinition("PROT_CONFIG_TX_REVERT_WAIT_TIMER")));
        // An unknown name gives null, not an exception.
        assertNull(registry.getDefinition("NO_SUCH_OBJECT"));
        assertEquals("EVENT_SYSLOG_IP_ADDR", registry.getDefinition("EVENTLOG_SYSLOG_IP_ADDR").getName());
        assertEquals("INU_SMX_B_TRIB_CONFIG_VITRUAL_MAP_MODE", registry.getDefinition("INU_SMX_B_TRIB_CONFIG_VITRUAL_MAP_MODE").getName());
    }

    /** Versions agree up to the depth asked; a locked cache is current without asking the device, unlocked it asks again. */
    @Test
    public void versionDepthAndCacheLock() throws Exception
    {
        // Depth 2 compares only 1.2 with 1.2; depth 3 also compares 3 with 4, which differ.
        assertTrue(new Version("1.2.3").isCompatible(new Version("1.2.4"), 2));
        assertFalse(new Version("1.2.3").isCompatible(new Version("1.2.4"), 3));
        // The port is freed right after binding, so nothing listens on it and any query to it
        // fails.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        Host host = new Host("127.0.0.1");
        ObjectDefinitionCache cache = ObjectDefinitionCache.getInstance();
        cache.setSource(host);
        cache.setPort(closed.getLocalPort());
        // While locked, isCurrent answers true without touching the port.
        cache.setLocked(true);
        assertTrue(cache.isCurrent(host));
        // Once unlocked, isCurrent contacts the dead port and throws; fail() catches a normal
        // return.
        cache.setLocked(false);
        try
        {
            cache.isCurrent(host);
            fail();
        }
        catch (ObjectDefinitionException expected)
        {
        }
    }
}
