package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

import wmt.common.gui.utilities.Components;

// Components enabled together: a member takes input only while the group is active, enabled and the member itself enabled.
public class ComponentGroup {
    private final List members = new ArrayList();
    private final Set disabled = new HashSet();
    /** The members the group switched off, with the enabled state their owner had given them. */
    private final Map held = new HashMap();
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

    /**
     * Switches the members after the owner's current event, so that the state the owner gives a
     * member beside this call (as a form does with a button it enables only when filled) is the
     * one the member gets back when the group is on again.
     */
    private void apply() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                for (int i = 0; i < members.size(); i++) {
                    Component member = (Component) members.get(i);
                    boolean on = active && enabled && !disabled.contains(member);
                    hold(member, on);
                    if (member instanceof Container) {
                        List all = Components.getAllComponents((Container) member);
                        for (int j = 0; j < all.size(); j++) {
                            hold((Component) all.get(j), on);
                        }
                    }
                }
            }
        });
    }

    private void hold(Component component, boolean on) {
        if (on && held.containsKey(component)) {
            component.setEnabled(((Boolean) held.remove(component)).booleanValue());
        } else if (!on && !held.containsKey(component)) {
            held.put(component, Boolean.valueOf(component.isEnabled()));
            component.setEnabled(false);
        }
    }
}
