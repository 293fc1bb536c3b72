package portal.ui.widgets;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;

import portal.publishers.DataSource;
import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;

import unnamed.Trigger;

/**
 * A button of a screen: a click runs its action and then performs its target (an action listener);
 * with a target, its enabled state and tooltip follow its status.
 */
public final class ActionButton implements PortalWidget {
    final AbstractButton button;
    final Trigger action;
    final Object target;
    final String toolTip;
    private final SourceBinder binder = new SourceBinder();

    public ActionButton(String text, String toolTip, Trigger action, Object target) {
        this.button = new JButton(text);
        this.action = action;
        this.target = target;
        this.toolTip = toolTip;
        this.button.setToolTipText(toolTip);
        this.button.addActionListener(new ButtonActionListener(this));
    }

    /**
     * The button is enabled while the sources are ready and the enabled value is true; the text,
     * when there is one, is its tooltip.
     */
    public void bind(DataSource[] sources, Publisher enabled, Publisher text) {
        Publisher status = new DerivedPublisher(new StatusFactory(enabled, text), enabled, text);
        binder.bind(status, button, new ToolTipUpdater(this, sources, status));
    }

    public JComponent getComponent() {
        return button;
    }
}
