/*
 * Builds a panel for switching between a simple and an advanced circuit editor for one config
 * context. The header holds a radio selector driven by the CircuitModes publishers. Both editors
 * share one grid-bag panel below the header and are hidden at construction. An UpdateBinder runs
 * EditorVisibilityUpdater whenever the simple or advanced flag notifies.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.config.circuits.AdvancedCircuitEditor;
import portal.publishers.Notifier;
import portal.publishers.Publisher;
import portal.publishers.TransformedPublisher;
import portal.publishers.ValuePublisher;
import portal.ui.widgets.ComponentBinder;
import portal.ui.widgets.Panels;
import portal.ui.widgets.RadioChoicePanel;
import portal.ui.widgets.UpdateBinder;
import portal.ui.widgets.VisibilityBinder;
import wmt.common.framework.EditorModes;
import wmt.common.gui.utilities.ConstraintsBuilder;
import wmt.common.gui.views.Views;

public final class CircuitPanel implements PanelProvider {

	final SimpleCircuitEditor simpleEditor;
	final AdvancedCircuitEditor advancedEditor;
	private final RadioChoicePanel modeSelector;
	final Publisher simpleFlag;
	final ValuePublisher advancedFlag;
	private final JPanel root;
	private final JComponent content;
	private final UpdateBinder updater;
	private final Component footer;
	private final VisibilityBinder splitter;

	public CircuitPanel(final boolean simple, final ConfigContext source) {
		modeSelector = new RadioChoicePanel();
		root = new JPanel(new BorderLayout());
		updater = new UpdateBinder();
		footer = Views.createSpacer(true);
		splitter = new VisibilityBinder();
		simpleEditor = new SimpleCircuitEditor(simple, source);
		advancedEditor = new AdvancedCircuitEditor(source, false, EditorModes.DEFAULT);
	
		// The simple flag is the mode publisher transformed by NegatedBooleanPublisher. It also
		// serves as the selector's choice publisher and as one of the two notifiers bound at the
		// end of the constructor.
		simpleFlag = new TransformedPublisher(CircuitModes.modePublisher(source), new NegatedBooleanPublisher());
		advancedFlag = CircuitModes.editorPublisher(source);
		modeSelector.setOptions(simpleFlag, CircuitModes.selectionPublisher(source), "CIRCUIT_SIMPLE", "CIRCUIT_ADVANCED", "CIRCUIT_ADVANCED_TOOLTIP");
		// Hiding happens before the editors are placed in the layout, so neither shows until the
		// visibility updater acts.
		hideEditors();
		
	    // The header pair's _x becomes the wrapped content, and its _y is the panel that takes the
	    // mode selector on its west side.
	    ComponentPair header = Panels.createHeader(Messages.CIRCUIT_HEADER.format(new String[0]));
	    content = Panels.wrap((Component)header._x);
	    content.add(footer, BorderLayout.SOUTH);
	    ((JPanel)header._y).add(modeSelector.getComponent(), BorderLayout.WEST);
	    
		// The whole header block's visibility follows CircuitPublishers.createVisibility for this
		// context.
		new ComponentBinder(content).bind(CircuitPublishers.createVisibility(source));
		// The footer spacer is shown or hidden by the FOOTER_KEY value looked up from the context.
		splitter.bind(Views.toPublisher(source.lookup(CircuitModes.FOOTER_KEY)), content, footer);
		root.add(content, BorderLayout.NORTH);
		
		JPanel editorPanel = new JPanel(new GridBagLayout());
		// The advanced editor takes grid column 0 and the simple editor column 1, in the same row
		// and both stretched.
		editorPanel.add(advancedEditor.getComponent(),  new ConstraintsBuilder(0, 0, (byte) 0).stretch().build());
		editorPanel.add(simpleEditor.getComponent(),  new ConstraintsBuilder(1, 0, (byte) 0).stretch().build());

		root.add(editorPanel, BorderLayout.CENTER);

		
		// Both flags are listed as notifiers, so a change to either one reruns
		// EditorVisibilityUpdater against editorPanel.
		updater.bind(new Notifier[] { simpleFlag, advancedFlag},
			editorPanel, new EditorVisibilityUpdater(this));
	}

	final void hideEditors() {
		advancedEditor.getComponent().setVisible(false);
		simpleEditor.getComponent().setVisible(false);
	}

	public JPanel getPanel() {
		return root;
	}

}
