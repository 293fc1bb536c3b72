/*
 * Checks enumerated setting types through their public lookups: getChoices gives the display names
 * ordered by code, fromCode maps a code back to its shared constant or to null, EnumRegistry.find
 * resolves a type by its definition name, and addValue extends a type at run time. The third test
 * changes the shared TcMode type, so code that runs after it in the same run sees the added value.
 */
package syviza.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

import unnamed.EnumType;

// Enumerated settings: choices, codes read back, values added when the definitions load.
public class EnumTypeTest {
    @Test
    public void choicesAreValuesInCodeOrderWithDisplayNames() {
        assertEquals("[Internal (Stratum 3), None, Port 1, Port 2, Port 3, Port 4, Port 5, TDM Clock 1, TDM Clock 2, 1588, Line, External, Local, Holdover, Synchronous Ethernet]",
                Arrays.asList(ClockSource.SYNC_PORT.getChoices()).toString());
    }

    @Test
    public void codeMapsBackToItsValueAndUnknownCodeGivesNull() {
        assertSame(ArbiterGroup.STRICT_PRIORITY, ArbiterGroup.TYPE.fromCode(2));
        assertSame(ClockSource.IEEE_1588, ClockSource.SYNC_PORT.fromCode(301));
        assertNull(ArbiterGroup.TYPE.fromCode(7));
        assertSame(LspPortMode.TYPE, EnumRegistry.find("ENUM_LspPortMode"));
    }

    @Test
    public void valueAddedFromTheDefinitionsShowsAmongTheChoices() {
        EnumType type = EnumRegistry.find("ENUM_TcMode");
        assertSame(TcMode.TC_MODE, type);
        type.addValue("TcMode", 9, "Hybrid");
        // Code 1 already exists, so adding it again under another name neither renames nor repeats
        // that entry, as the expected list below shows.
        type.addValue("TcMode", 1, "Other name");
        assertEquals("[ES_COMPATIBLE, RFD, RESILIENT, AM, Hybrid]", Arrays.asList(type.getChoices()).toString());
        // The added code yields an instance of TcMode itself, not a generic value.
        assertEquals(TcMode.class, type.fromCode(9).getClass());
    }
}
