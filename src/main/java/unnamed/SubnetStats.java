package unnamed;

import java.util.List;

import portal.publishers.Column;
import portal.publishers.DefinitionBase;
import portal.publishers.RowPublisher;
import portal.publishers.ValueSource;

/** The device's subnet statistics, read every 5 s: a row per subnet with its name, value and colour. */
public final class SubnetStats extends RowPublisher {
    public static final Column SOURCE_KEY = new Column("SUBNET_STAT_NAME");
    public static final Column VALUE_KEY = new Column("SUBNET_STAT_VALUE");
    public static final Column COLOR_KEY = new Column("SUBNET_STAT_COLOR");

    public SubnetStats(ConfigContext context) {
        super(new ValueSource[] {context.getTable(new DefinitionBase[] {SOURCE_KEY, VALUE_KEY, COLOR_KEY}, 5000)});
        update();
    }

    protected List computeRows(ValueSource[] inputs) {
        return rowsOf(inputs[0]);
    }
}
