package portal.config.ethernet.policer;

import unnamed.FormListener;
import unnamed.FormPanel;

/** Lets the Ethernet port form be edited only by a session in charge of the device. */
final class ConfigPanelListener implements FormListener {
    private final EthernetConfigPanel owner;
    private final boolean incharge;

    ConfigPanelListener(EthernetConfigPanel owner, boolean incharge) {
        this.owner = owner;
        this.incharge = incharge;
    }

    public void rowShown(FormPanel form) {
        form.setEditable(incharge && form.getRow() != null);
    }
}
