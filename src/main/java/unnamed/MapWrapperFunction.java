/*
 * Value function that wraps the current Map of one publisher, captured at construction, in a
 * MapValue. The publishers passed to compute are ignored.
 */
package unnamed;

import java.util.Map;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

final class MapWrapperFunction implements ValueFunction {
    public final Object compute (Publisher _publishers[])
    {
        return new MapValue ((Map) m_map.getValue());
    }

    // --------------------------------------------------------------------------

    MapWrapperFunction (Publisher _mapObservable)
    {
        m_map = _mapObservable;
    }
    private Publisher m_map = null;

}
