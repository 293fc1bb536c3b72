package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import portal.publishers.Publisher;
import wmt.common.app.AppSettings;

// The user's saved groups in the settings: their names in save order, each one's text and each port's assigned name.
public final class GroupRegistry {
    private static final String PREFIX = "groups.";
    private final AppSettings settings;
    private final Rule prototype;
    private final Publisher names;
    private final Publisher groups = new Publisher(new HashMap());

    public GroupRegistry(AppSettings settings, Rule prototype) {
        this.settings = settings;
        this.prototype = prototype;
        String text = settings.get(PREFIX + "names", "");
        names = new Publisher(text.length() == 0 ? new ArrayList() : new ArrayList(Arrays.asList(text.split("\n"))));
    }

    public Publisher getNames() {
        return names;
    }

    /** The group names assigned to the ports (as the device holds them), by port number. */
    public Publisher getGroups() {
        return groups;
    }

    public void save(PortKey port, String name, Rule rule) {
        settings.put(PREFIX + "group." + name, rule.toString());
        List list = new ArrayList((List) names.getValue());
        if (!list.contains(name)) {
            list.add(name);
            settings.put(PREFIX + "names", String.join("\n", list));
        }
        names.setValue(list);
    }

    public Rule getRule(PortKey port, String name) {
        String text = settings.get(PREFIX + "group." + name);
        return text == null ? null : prototype.parse(text);
    }

    /** The group saved under the name (null if none). */
    public Object getGroup(ProductType product, String name) {
        return getRule(product, name);
    }

    public void assign(PortKey port, String name) {
        settings.put(PREFIX + "port." + port.getNumber(), name);
        HashMap assigned = new HashMap((HashMap) groups.getValue());
        assigned.put(Integer.valueOf(port.getNumber()), name);
        groups.setValue(assigned);
    }

    public String getAssigned(PortKey port) {
        return settings.get(PREFIX + "port." + port.getNumber());
    }
}
