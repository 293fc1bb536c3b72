package portal.diagnostics.ethernet;

import javax.swing.JComponent;

/** The status view of one Ethernet port. */
public interface EthernetPortView {
    JComponent getView();

    JComponent getActiveView();

    void setActive(boolean active);
}
