/*
 * Lays out a bordered grid once in the constructor: the title across row 0, the capacity toggle on
 * row 1 and the enable toggle on row 2, wrapped with a spacer in a TwoComponentPanel. refresh
 * binds the widgets to publishers taken from the root of the given context. The title is tied to
 * the Ethernet service and a licence check. Both toggles share one timing Combiner and the
 * service; they differ only in which element, 0 or 1, of the PORT_TOGGLES set they edit.
 */
package portal.config.ethernet.policer;

import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.publishers.ClockChoiceBuilder;
import portal.publishers.Combiner;
import portal.publishers.ElementAt;
import portal.publishers.ElementSet;
import portal.publishers.Publisher;
import portal.ui.widgets.Panels;
import portal.ui.widgets.PortalWidget;
import portal.ui.widgets.TitleWidget;
import portal.ui.widgets.ToggleWidget;

import unnamed.Context;
import unnamed.FeatureLicenses;
import unnamed.Messages;
import unnamed.PortKeys;
import unnamed.Spacer;

import wmt.common.gui.utilities.GridConstraints;
import wmt.common.gui.utilities.PortalLookAndFeel;

import syviza.definition.ClockSource;
import syviza.definition.DefinitionKeys;
import syviza.definition.FakeDefinition;
import syviza.definition.FeatureLicense;

/**
 * Panel with the title, the capacity toggle and the enable toggle of an Ethernet port.
 */

public final class EthernetPortPanel implements PortalWidget {
	 private final TitleWidget titleWidget = new TitleWidget(
	    		Messages.ETHERNET_PORT_TITLE.format(), (String) null);
	    private final TwoComponentPanel tabPanel;
		private final ToggleWidget capacityToggle = new ToggleWidget(Messages.CAPACITY_TOGGLE_LABEL.getText());
		private final ToggleWidget enableToggle = new ToggleWidget(Messages.ENABLE_TOGGLE_LABEL.getText());

		public EthernetPortPanel() {
			JPanel portPanel = Panels.createPanel();
			portPanel.setBorder(Panels.createBorder());
			JComponent title = titleWidget.getComponent();
			// The title spans the whole first row. The capacity toggle goes on row 1, the enable
			// toggle on row 2.
			portPanel.add(title, new GridConstraints(0, 0, (byte)0).fillHorizontal().spanRemainder().weight(0,1).build());

			Panels.addRow(portPanel, capacityToggle.getLabel(),
					capacityToggle.getComponent(), 1);
			Panels.addRow(portPanel, enableToggle.getLabel(),
					enableToggle.getComponent(), 2);

			tabPanel = new TwoComponentPanel(portPanel, new Spacer());
			// The title component is the one already added to the grid, so this border shows in
			// the panel even though it is set after the add.
			titleWidget.getComponent().setBorder(PortalLookAndFeel.createTitledBorder(
					Messages.ETHERNET_PORT_BORDER_TITLE.format()));
		}

		public final JComponent getComponent() {
			return tabPanel.getComponent();
		}

		public final void refresh(Context given) {
		    final Context context;
			final Publisher service;
			final Publisher flowControlEnabled;
			
			// All lookups below go through the root context, not the context passed in.
			context = given.getRoot();
			
			service = context.getPublisher(DefinitionKeys.ETH_SERVICE);
			// flowControlEnabled holds the licence status for SYNCHRONOUS_ETHERNET.
			flowControlEnabled = new FeatureLicenses(context).isLicensed(
					FeatureLicense.SYNCHRONOUS_ETHERNET);
			titleWidget.bind(service, flowControlEnabled);

	    	ClockChoiceBuilder choices = new ClockChoiceBuilder(ClockSource.INTERNAL).
	    			with(ClockSource.LINE).with(ClockSource.EXTERNAL).with(ClockSource.LOCAL);
	    	// HOLDOVER is offered only in restricted contexts.
	    	if (context.isRestricted())
	    	{
	    		choices = choices.with(ClockSource.HOLDOVER);
	    	}
			// The second choice list comes from the same builder with SYNC_ETHERNET added; the
			// first lacks it.
			Combiner timingAvailable = new Combiner(
					PortKeys.forContext(context), choices.build(),
					choices.with(ClockSource.SYNC_ETHERNET).build());
			ElementSet arr = context.getElements(new FakeDefinition[] {
					DefinitionKeys.PORT_TOGGLES});
			// Element 0 of PORT_TOGGLES drives the capacity toggle and element 1 the enable
			// toggle.
			capacityToggle.bind(timingAvailable, new ElementAt(arr, 0, DefinitionKeys.PORT_TOGGLES),
					service);
			enableToggle.bind(timingAvailable, new ElementAt(arr, 1, DefinitionKeys.PORT_TOGGLES),
					service);
		}
	}
