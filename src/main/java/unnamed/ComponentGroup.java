package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import wmt.common.gui.utilities.Components;

// Components enabled together: a member takes input only while the group is active, enabled and the member itself enabled.
public class ComponentGroup {
    private final List members = new ArrayList();
    private final Set disabled = new HashSet();
    private boolean active = true;
    private boolean enabled = true;

    public void add(Component component) {
        members.add(component);
        apply();
    }

    public void setActive(boolean active) {
        this.active = active;
        apply();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        apply();
    }

    public void setEnabled(Component member, boolean enabled) {
        if (enabled) {
            disabled.remove(member);
        } else {
            disabled.add(member);
        }
        apply();
    }

    private void apply() {
        for (int i = 0; i < members.size(); i++) {
            Component member = (Component) members.get(i);
            boolean on = active && enabled && !disabled.contains(member);
            member.setEnabled(on);
            if (member instanceof Container) {
                List all = Components.getAllComponents((Container) member);
                for (int j = 0; j < all.size(); j++) {
                    ((Component) all.get(j)).setEnabled(on);
                }
            }
        }
    }
}
