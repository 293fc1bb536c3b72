/*
 * Keys a connection by its two endpoints as an unordered pair. Both endpoints go into a set, so
 * keys built from (a, b) and (b, a) are equal and share a hash code.
 */
package wmt.common.framework;

import java.util.HashSet;
import java.util.Set;

final class ConnectionKey
{

    /**
     * If p1 equals p2, the set holds one element, so this key equals only another key built from
     * that same endpoint twice.
     */
    public ConnectionKey(Endpoint p1, Endpoint p2)
    {
        endpoints = new HashSet();
        endpoints.add(p1);
        endpoints.add(p2);
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof ConnectionKey))
            return false;
        ConnectionKey other = (ConnectionKey)obj;
        if(endpoints != null ? !endpoints.equals(other.endpoints) : other.endpoints != null)
            return false;
        return true;
    }

    public final int hashCode()
    {
        if(endpoints != null)
            return endpoints.hashCode();
        else
            return 0;
    }

    private final Set endpoints;
}
