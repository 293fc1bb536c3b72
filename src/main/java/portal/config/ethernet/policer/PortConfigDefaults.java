package portal.config.ethernet.policer;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.DataSource;
import portal.publishers.DefinitionBase;
import portal.publishers.Row;
import portal.publishers.TableSource;

import unnamed.NumericValue;

import syviza.definition.Attributes;

/** The values a port's configuration has where the device holds none: no capacity limit. */
final class PortConfigDefaults implements TableSource {
    public DefinitionBase[] getColumns() {
        return new DefinitionBase[] {Attributes.CAPACITY_LIMIT};
    }

    public DataSource[] getRowSets() {
        return new DataSource[0];
    }

    public List filterRows(List rows) {
        return rows;
    }

    public Integer getRowCount() {
        return Integer.valueOf(1);
    }

    /** One row without a port, so it joins every port's row. */
    public List getRows() {
        Row defaults = new Row();
        defaults.set(Attributes.CAPACITY_LIMIT, NumericValue.ZERO);
        List rows = new ArrayList();
        rows.add(defaults);
        return rows;
    }
}
