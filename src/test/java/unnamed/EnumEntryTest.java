/*
 * Checks lookups that give null for codes or indexes with no match, and NumericValue equality
 * across int and double.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// Rules of the unnamed enumerations and of the numeric value.
public class EnumEntryTest {
    @Test
    public void levelsResolveByIndexAndShowTheirTexts() {
        // Indexes are zero-based, and 3 lies past the levels, so it gives null.
        assertSame(LevelType.secondLevel, LevelType.fromIndex(1));
        assertEquals("First level", LevelType.fromIndex(0).toString());
        assertNull(LevelType.fromIndex(3));
    }

    @Test
    public void sdhLevelIsFoundByItsProtocolCodeNotItsOrdinal() {
        // 6 matches the code of msohLevel, while 2 matches no level's code.
        assertSame(SdhLevel.msohLevel, SdhLevel.levelNames.fromCode(6));
        assertNull(SdhLevel.levelNames.fromCode(2));
    }

    @Test
    public void tributaryTypeComparesTheLowFourBitsOnly() {
        // Masking to the low four bits, 0x23 keeps 3, which matches slot, and 0x17 keeps 7, which
        // matches nothing.
        assertSame(TributaryType.slot, TributaryType.fromCode(0x23));
        assertNull(TributaryType.fromCode(0x17));
    }

    @Test
    public void aggregationModeSupportsThePortsRole() {
        // Code 2 supports only a port that is both aggregated and a slave.
        LinkAggregationMode slaveOnly = (LinkAggregationMode) LinkAggregationMode.levelNames.fromCode(2);
        assertTrue(slaveOnly.supports(port(true, true)));
        assertFalse(slaveOnly.supports(port(true, false)));
        assertFalse(slaveOnly.supports(port(false, true)));
    }

    @Test
    public void numericValuesAreEqualByNumber() {
        assertEquals(new NumericValue(10), new NumericValue(10.0));
        // Equal hash codes let the two forms serve as the same hash key, and toString drops the
        // ".0".
        assertEquals(new NumericValue(10).hashCode(), new NumericValue(10.0).hashCode());
        assertEquals("10", new NumericValue(10.0).toString());
    }

    /**
     * Builds a port with fixed answers for the two flags.
     */
    private static LinkAggregationPort port(final boolean aggregated, final boolean slave) {
        return new LinkAggregationPort() {
            public boolean isAggregated() {
                return aggregated;
            }

            public boolean isSlave() {
                return slave;
            }
        };
    }
}
