/*
 * Pairs an attribute key with a modulation value for use as a map key. Equality and the hash treat
 * a null part as matching only another null, so EMPTY equals any key built from two nulls.
 */
package unnamed;

import syviza.definition.AttributeKey;
import syviza.definition.ModulationType;

/**
 * A settings key made of an attribute and its modulation value; EMPTY when either is missing.
 */
public final class DerivedKey
{
    public static final DerivedKey EMPTY = new DerivedKey(null, null);

    private final AttributeKey key;
    private final ModulationType value;

    public DerivedKey(AttributeKey key, ModulationType value)
    {
        this.key = key;
        this.value = value;
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof DerivedKey))
        {
            return false;
        }
        DerivedKey other = (DerivedKey) obj;
        return (key == null ? other.key == null : key.equals(other.key))
            && (value == null ? other.value == null : value.equals(other.value));
    }

    public int hashCode()
    {
        // Scaling the key's hash by 29 makes swapped parts usually hash differently; for example,
        // key hash 1 and value hash 2 give 29*1+2 = 31.
        return 29 * (key == null ? 0 : key.hashCode()) + (value == null ? 0 : value.hashCode());
    }
}
