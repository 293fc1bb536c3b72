package wmt.common.gui.utilities;

import java.awt.Graphics;

/** A component that hands its enable state and painting to a delegate, which calls back the plain behaviour. */
public interface DelegatingComponent {
    void setEnabledBase(boolean enabled);

    void paintBase(Graphics g);
}
