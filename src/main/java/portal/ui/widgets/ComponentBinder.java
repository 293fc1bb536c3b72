package portal.ui.widgets;

import javax.swing.JComponent;

import portal.publishers.Publisher;

/**
 * The ComponentBinder binds a component to a source which controls
 * its visibility.
 */
public final class ComponentBinder {

    /**
     * the binder holding the dependencies.
     */
	private final SourceBinder binder =
		new SourceBinder();

    /**
     * this is the component that will bind to the value read.
     */
	final JComponent component;

    /**
     * constructor, sets the input component.
     *
     * @param component <code>javax.swing.JComponent</code> instance
     * that receives the value read.
     */

	public ComponentBinder (final JComponent component) {
		// The component is package-visible so the binding can reach it.
		this.component = component;
	}

    /**
     * binds the component to the source controlling its visibility.
     *
     * @param e the source read by the binder.
     */

	public final void bind( final Publisher e ) {
		// The binding gets this binder and the source. The component is what the binding is tied
		// to.
		binder.bind(e, component,
			new ComponentVisibilityBinding( this, e ));
	}
}
