/*
 * Unit checks of three converters: BooleanConverter round-trips between Boolean and Toggle,
 * ByteConverter between unsigned and signed byte values, and ByteArrayConverter between
 * ConfigValue and PackedData.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import syviza.definition.Toggle;
import wmt.common.framework.ConfigValue;

public class ConvertersTest {

    @Test
    public void booleanRoundTripsThroughToggle() {
        BooleanConverter converter = new BooleanConverter();
        assertSame(Toggle.ON, converter.convertBack(Boolean.TRUE));
        assertEquals(Boolean.TRUE, converter.convert(converter.convertBack(Boolean.TRUE)));
        assertEquals(Boolean.FALSE, converter.convert(converter.convertBack(Boolean.FALSE)));
        // A null input converts to TRUE, not to null.
        assertEquals(Boolean.TRUE, converter.convert(null));
    }

    @Test
    public void byteSignExtendsAndMasks() {
        ByteConverter converter = new ByteConverter();
        // Worked: 0xFF is 255 unsigned and converts to -1 signed; 0x7F stays 127 because its top
        // bit is clear; convertBack turns -1 into 255.
        assertEquals(-1, ((NumericValue) converter.convert(new NumericValue(0xFF))).intValue());
        assertEquals(0x7F, ((NumericValue) converter.convert(new NumericValue(0x7F))).intValue());
        assertEquals(255, ((NumericValue) converter.convertBack(new NumericValue(-1))).intValue());
    }

    @Test
    public void byteArrayRoundTripsAndUnparsableIsUnknown() {
        ByteArrayConverter converter = new ByteArrayConverter();
        ConfigValue value = ConfigValue.parse("mode=2");
        assertEquals(value, converter.convert(converter.convertBack(value)));
        // Empty packed data cannot be parsed and yields the shared UNKNOWN constant.
        assertSame(ConfigValue.UNKNOWN, converter.convert(new PackedData(new byte[0])));
    }
}
