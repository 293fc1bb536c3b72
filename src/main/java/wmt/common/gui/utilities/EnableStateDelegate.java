/*
 * Applies the enable state through the component's base setter and paints it fully or half
 * transparent.
 */
package wmt.common.gui.utilities;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;

/** Keeps a component's enable state and paints it faded while disabled. */
public class EnableStateDelegate {
    private final DelegatingComponent component;
    private final int flags;
    private boolean enabled = true;

    public EnableStateDelegate(DelegatingComponent component, int flags) {
        this.component = component;
        this.flags = flags;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        component.setEnabledBase(enabled);
    }

    public void paint(Graphics g) {
        if (enabled) {
            component.paintBase(g);
        } else {
            // Painting goes through a copy, so the half-alpha composite never stays on the
            // caller's Graphics; the copy is released after painting.
            Graphics2D faded = (Graphics2D) g.create();
            faded.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
            component.paintBase(faded);
            faded.dispose();
        }
    }
}
