package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import portal.publishers.DefinitionLookup;
import syviza.definition.Definitions;
import syviza.definition.FakeDefinition;
import syviza.definition.FakeDefinitions;

public class DefinitionRegistryTest
{
    /** The device's objects first, its renamed names next, FakeDefinitions' fallbacks for what it lacks. */
    @Test
    public void resolvesDeviceObjectsRenamesAndFallbacks() throws Exception
    {
        DefinitionRegistry registry = DefinitionRegistry.getInstance();
        registry.load(new File("stubs/device/definitions.xml"));
        FakeDefinition portName = registry.getDefinition("ETH_CONFIG_PORT_NAME");
        assertTrue(portName.isEnabled());
        assertSame(portName, registry.getDefinition("CE_CONFIG_PORT_NAME"));
        assertEquals("UNITY_RM_CONFIG_CAPABILITY_NUM_TRIBS",
                DefinitionLookup.lookup(Definitions.UNITY_RM_CONFIG_CAPABILITY_NUM_OF_TRIB_CHAN_MAX).getName());
        assertEquals("CE_CONFIG_PORT_MASTER_SLAVE_MODE",
                DefinitionLookup.lookup(Definitions.ETH_CONFIG_PORT_MASTER_SLAVE_MODE).getName());
        assertTrue(FakeDefinitions.isDefinitionEnabled(Definitions.CE_CONFIG_POLICER_SCHEME));
        assertFalse(FakeDefinitions.isDefinitionEnabled(new FakeDefinition("PROT_CONFIG_TX_REVERT_WAIT_TIMER")));
        assertNull(registry.getDefinition("NO_SUCH_OBJECT"));
    }
}
