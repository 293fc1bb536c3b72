/*
 * Builds an item's status sources from the framework's name: e.g. name "fan" gives
 * FAN_EXPECTED_STATUS and FAN_CURRENT_STATUS. Each getter wraps the device context's publisher in
 * a converter between numeric codes and ItemStatus. Polling of the current status starts only when
 * run is called. The state publisher starts at IDLE, and nothing here changes it.
 */
package unnamed;

import portal.publishers.Converter;
import portal.publishers.ConvertedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;
import syviza.definition.FakeDefinition;
import wmt.common.framework.ItemStatus;

// An item's expected and current status on the device (<name>_EXPECTED_STATUS, <name>_CURRENT_STATUS) and its state.
public class StatusSources implements Runnable {
    // the current status is read again this often once the layout is dispatched
    private static final int POLL_PERIOD = 2000;

    private static final Converter STATUS = new Converter() {
        public Object convert(Object value) {
            // A null reading stays null; any other value must be a Number holding a status code.
            return value == null ? null : ItemStatus.fromCode(((Number) value).intValue());
        }

        public Object convertBack(Object value) {
            // Turns a status back into its numeric code for writing.
            return new NumericValue(((ItemStatus) value).getCode());
        }
    };

    private final DeviceContext context;
    private final FakeDefinition expected;
    private final FakeDefinition current;
    private final Publisher state = new ValuePublisher(ItemState.IDLE);

    public StatusSources(UiFramework framework) {
        this.context = framework.getContext();
        String prefix = framework.getName().toUpperCase();
        this.expected = new FakeDefinition(prefix + "_EXPECTED_STATUS");
        this.current = new FakeDefinition(prefix + "_CURRENT_STATUS");
    }

    /** Starts polling the current status. */
    public void run() {
        context.poll(current, POLL_PERIOD);
    }

    public Publisher getExpected() {
        // Each call wraps the publisher in a new converting publisher.
        return new ConvertedPublisher(context.getPublisher(expected), STATUS);
    }

    public Publisher getCurrent() {
        return new ConvertedPublisher(context.getPublisher(current), STATUS);
    }

    public Publisher getState() {
        return state;
    }
}
