/*
 * Tests TextUtil on values decoded from packed bytes through INTEGER and STRING definitions, on
 * the exception for an unsupported encoding, and on replaceAll with an empty target.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;
import syviza.definition.FakeDefinition;
import syviza.definition.TypeParser;

public class TextUtilTest
{
    /** Bytes decode up to the first zero; an object of an unsupported encoding decodes nothing and says why. */
    @Test
    public void decodesPackedBytesUpToTheFirstZero() throws Exception
    {
        // The zero byte ends decoding, so the trailing 5 is dropped, and byte 200 comes back as
        // 200, read unsigned.
        Publisher[] value = { new ValuePublisher(new PackedData(new byte[] { 3, (byte) 200, 0, 5 })) };
        FakeDefinition counts = new FakeDefinition(1, "COUNTS", TypeParser.INTEGER, 4, true, null, false, null);
        assertEquals(Arrays.asList(new Integer[] { 3, 200 }), new TextUtil(new ValueDecoder(counts)).compute(value));

        FakeDefinition name = new FakeDefinition(2, "NAME", TypeParser.STRING, 32, true, null, true, null);
        // The same bytes decode to an empty list under the STRING definition.
        assertEquals(Collections.EMPTY_LIST, new TextUtil(new ValueDecoder(name)).compute(value));
        try
        {
            // Decoding directly throws; the exception carries an unknown model whose name states
            // the encoding problem.
            new ValueDecoder(name).decode((byte) 1);
            fail();
        }
        catch (UnsupportedMibEncodingException e)
        {
            assertEquals("Unknown MIB encoding", e.getMessage());
            assertEquals("Unknown model NAME is using an unsupported encoding (20).", e.getUnknownModel().getName());
        }
    }

    /** An empty target goes in at every position, and the replacement ends. */
    @Test(timeout = 5000)
    public void replaceAllWithAnEmptyTargetEnds()
    {
        // With an empty target, "x" goes before "a", between the letters and after "b"; the 5 s
        // timeout fails a replacement that never ends.
        assertEquals("xaxbx", TextUtil.replaceAll("ab", "", "x"));
    }
}
