package portal.ui.widgets;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.publishers.ValuePublisher;

import unnamed.RowLayout;

/**
 * a panel whose children are shown or hidden according to its bound
 * source.
 */

public final class ChildVisibilityPanel
	implements PortalWidget {

	private JPanel panel;

	public ChildVisibilityPanel () {
		panel = new JPanel ();
	}

	public final void bind (final ValuePublisher source) {
		// Children are hidden before binding, so they stay hidden until the binding shows them.
		setChildrenVisible (false);

		binder.bind (source, panel, new ChildVisibilityBinding (this, source));
	}

	/**
	 * shows or hides all children of the panel.
	 * @param visible true to make them visible.
	 */

	void setChildrenVisible ( final boolean visible ) {
		// Only the direct children are set. Children added later are not affected until the next
		// call.
		final Component[] components = panel.getComponents();

		for(int j = 0; j < components.length; ++j) {
			components[ j ].setVisible( visible );
		}
	}

	public final JPanel getPanel () {
		return panel;
	}

	public final void setLayout (final RowLayout layout) {
		panel.setLayout (layout);
	}

	public final JComponent getComponent () {
		return panel;
	}

	/**
	 * Field initializers run before the constructor body wherever they are declared, so the binder
	 * exists before bind is called.
	 */
	private final SourceBinder binder =
    new SourceBinder ();
}
