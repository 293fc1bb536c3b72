package wmt.common.framework;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionTest
{
    /** The first three parts must match; parts beyond them count only when both versions have some. */
    @Test
    public void compatibleWhenTheFirstThreePartsMatch()
    {
        assertTrue(new Version("1.0.0.5").isCompatible(new Version("1.0.0.7#2"), 3));
        assertFalse(new Version("1.0.0.5").isCompatible(new Version("1.0.1.5"), 3));
        assertFalse(new Version("1.0").isCompatible(new Version("1.0.0"), 3));
        assertFalse(new Version("1.0.0").isCompatible(new Version("1.0.0.1"), 3));
    }
}
