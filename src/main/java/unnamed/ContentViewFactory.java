/*
 * Builds the mode part of a port tile on each create call: a label for the port's mode, a label
 * for its policer and a button that opens the port editor. The mode label is derived from the mode
 * and enabled publishers, and the policer watcher is made once and reused by later views.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;
import portal.ui.widgets.Watcher;
import wmt.common.gui.views.ViewPanel;

/** The mode part of a tile: the port's mode (or that it is disabled) and its editor button. */
final class ContentViewFactory extends DisplayFactory {
    private final EthernetPortPanel panel;
    private final PortId port;
    private final Publisher enabled;
    private final Publisher mode;
    private Watcher policer;

    ContentViewFactory(EthernetPortPanel panel, PortId port, PortWorkspace workspace, Publisher portModes,
            Publisher enabled, Publisher primary, Publisher secondary, Publisher mode, Publisher protectedState) {
        this.panel = panel;
        this.port = port;
        this.enabled = enabled;
        this.mode = mode;
    }

    Object create(final DeviceContext context, Object state) {
        ViewPanel view = new ViewPanel();
        view.add(new Watcher(new DerivedPublisher(new ValueFunction() {
            public Object compute(Publisher[] inputs) {
                Object on = inputs[1].getValue();
                // A port counts as disabled when enabled is FALSE or a number equal to 0. For
                // example, enabled 0 with mode 2 shows the disabled text, while enabled 1 with
                // mode 2 shows what EthernetMode.BY_CODE finds for 2. A mode that is not a number
                // is shown as it is.
                if (Boolean.FALSE.equals(on) || on instanceof Number && ((Number) on).intValue() == 0) {
                    return Messages.PORT_DISABLED;
                }
                return inputs[0].getValue() instanceof Number
                        ? EthernetMode.BY_CODE.lookup(((Number) inputs[0].getValue()).intValue())
                        : inputs[0].getValue();
            }
        }, mode, enabled)).getLabel(""));
        if (policer == null) {
            // The lookup comes from the context of the first create call, and later calls reuse
            // it.
            policer = new Watcher(panel.createLookup(context));
        }
        view.add(policer.getLabel(Messages.PORT_POLICER.toString()));
        JButton edit = new JButton(Messages.PORT_EDIT.toString());
        edit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                EthernetPortPanel.createPortEditor(panel, context, port).open();
            }
        });
        view.add(edit);
        return new ContentView(view);
    }
}
