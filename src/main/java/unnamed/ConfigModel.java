package unnamed;

import java.util.List;

import portal.config.ethernet.policer.PortStatus;
import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;
import wmt.common.app.AppSettings;

/**
 * The port a configuration screen edits: it follows a source of the ports (a list of port keys)
 * and keeps the current one, the first port until another is chosen or the chosen one goes away.
 */
public final class ConfigModel {
    private final AppSettings settings;
    private final Object mode;
    private final ValuePublisher current = new ValuePublisher();
    private Publisher source;

    public ConfigModel(AppSettings settings, Object mode) {
        this.settings = settings;
        this.mode = mode;
    }

    /** Follows this source of ports from now on. */
    public void setSource(Publisher ports) {
        source = ports;
        ports.addTrigger(new Trigger() {
            public void fire() {
                update();
            }
        });
        update();
    }

    /** The publisher of the current port (a PortKey; no value while the source has none). */
    public Publisher getCurrent() {
        return current;
    }

    /** A port's line in a status list: its number, then the policer's rates or "policing off". */
    public String describe(PortKey port, PortStatus status, List predefined, Object mode) {
        String rates = (status.getGreenText() + " " + status.getYellowText()).trim();
        return "Port " + port.getNumber() + ": " + (predefined.contains(status) ? "policing off" : rates);
    }

    private void update() {
        if (source == null || !source.hasValue() || !(source.getValue() instanceof List)) {
            return;
        }
        List ports = (List) source.getValue();
        if (ports.isEmpty()) {
            current.setValue(PortKey.NONE);
        } else if (!current.hasValue() || !ports.contains(current.getValue())) {
            current.setValue(ports.get(0));
        }
    }
}
