/*
 * Publishes, for one cell, the row of its hub's position list whose "cell" entry matches the
 * cell's index. It recomputes whenever the hub's positions change and yields an empty map when no
 * row matches.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

// Publishes one cell's row of its hub's positions ("cell=<index>,..."); an empty row while the
// server sends none for it.
public final class CellHandler implements ValueFunction
{
    private final Cell m_cell;
    private final Publisher m_row;

    public CellHandler(DataFeed feed, ServerConnection connection, Cell cell, DataHub hub)
    {
        m_cell = cell;
        m_row = new DerivedPublisher(this, hub.getPositions());
    }

    public Publisher getPublisher()
    {
        return m_row;
    }

    public Object compute(Publisher[] inputs)
    {
        List rows = (List) inputs[0].getValue();
        for (int i = 0; i < rows.size(); i++)
        {
            Map row = (Map) rows.get(i);
            // This compares strings, so the row's value must be the exact decimal text: index 3
            // matches "3" but not the Integer 3.
            if (String.valueOf(m_cell.getIndex()).equals(row.get("cell")))
                return row;
        }
        // A new empty map is returned at each miss, so callers never share or change one instance.
        return new HashMap();
    }
}
