/*
 * Shows an item's status as a panel. A control column sits on the left; when details are shown, a
 * status label and a toggle sit at the top; a replaceable content area sits below, and an action
 * button appears when the expected and current statuses differ. The public constructor builds
 * status and toggle sources, dispatches the status layout, and then passes the expected, current
 * and state publishers to the main constructor. A ChangeWatcher bound to those three sources
 * reports changes to a StatusChangeHandler, and the static updateStatusText rebuilds the label and
 * button from their values. The background follows the primary and secondary flags.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import portal.publishers.Publisher;
import portal.publishers.Source;
import portal.publishers.ValuePublisher;
import portal.ui.widgets.ChangeWatcher;
import portal.ui.widgets.ToggleWidget;
import wmt.common.framework.ItemStatus;
import wmt.common.framework.Operation;
import wmt.common.gui.utilities.Dispatchers;
import wmt.common.gui.utilities.PortalLookAndFeel;
import wmt.common.gui.utilities.ThemeColors;

public final class StatusPanel implements LayoutItem {
	final JPanel panel;
	private final ControlColumn layout;
	final JLabel statusLabel;
	private final ToggleWidget toggleWidget;
	private final JPanel contentPanel;
	/**
	 * These three publishers are read by updateStatusText and are also the sources the
	 * ChangeWatcher observes.
	 */
	final Publisher stateSource;
	final ItemSettings context;
	/**
	 * updateBackground checks primary before secondary, so primary wins when both are set.
	 */
	private boolean primary;
	private boolean secondary;
	JButton actionButton;
	/**
	 * Starts true. updateStatusText sets it false in the transient/working and matching cases and
	 * true on a mismatch, and setActionListener reads it for the button's visibility.
	 */
	boolean actionVisible;
	final Publisher currentStatus;
	final Publisher expectedStatus;
	private final Scope scope;
	final ActionListener actionHandler;
	/**
	 * Shared by all panels and set once in the static initializer: a gray line border and a white
	 * default background.
	 */
	private static Border frameBorder;
	private static Color background;

	public StatusPanel(final UiFramework f, final ItemSettings context) {
		this(f, new StatusSources(f), ToggleSources.forFramework(f), context);
	}

	/**
	 * Arguments are evaluated left to right, so dispatchLayout completes before getExpected,
	 * getCurrent or getState is called.
	 */
	private StatusPanel(final UiFramework f, final StatusSources statusLayout, final Publisher stateMap, final ItemSettings context) {
		this(f, dispatchLayout(statusLayout).getExpected(), statusLayout.getCurrent(), statusLayout.getState(), stateMap, context);
	}

	// runs before the sources are read, as the layout must be dispatched first
	private static StatusSources dispatchLayout(final StatusSources statusLayout) {
		new ValuePublisher(Dispatchers.STATUS_LAYOUT.dispatch(statusLayout, false));
		return statusLayout;
	}

	/**
	 * Grid layout: column 0 holds the control column across rows 0 to 2. With details shown, rows
	 * 0 and 1 of column 1 hold the label and row 0 of column 2 holds the toggle. Row 3, spanning
	 * columns 1 and 2, holds the content. The action button is not added here; updateStatusText
	 * places it.
	 */
	private StatusPanel(final UiFramework uiFramework, final Publisher expectedStatus, final Publisher currentStatus, final Publisher stateSource, final Publisher toggleSource, final ItemSettings context) {
		this.panel = new JPanel(new GridBagLayout());
		this.statusLabel = new JLabel();
		this.toggleWidget = new ToggleWidget();
		this.contentPanel = new JPanel(new BorderLayout());
		this.actionButton = new JButton();
		this.actionVisible = true;
		this.scope = uiFramework.getScope();
		this.expectedStatus = expectedStatus;
		this.currentStatus = currentStatus;
		this.stateSource = stateSource;
		this.context = context;
		this.layout = new ControlColumn(uiFramework, context);
		this.contentPanel.setOpaque(false);
		this.toggleWidget.bind(toggleSource);
		// The static initializer has already set frameBorder, because it runs at class load before
		// any instance exists.
		this.panel.setBorder(StatusPanel.frameBorder);
		final JComponent controlPanel = this.layout.getComponent();
		this.panel.add(controlPanel, new GridBagConstraints(0, 0, 1, 3, 0.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
		if (this.context.showsDetails()) {
			controlPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, Color.GRAY));
			if (this.context.showsLabel()) {
				this.panel.add(this.statusLabel, new GridBagConstraints(1, 0, 1, 2, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,new Insets(0, 3, 0, 2), 0, 0));
			}
			else {
				// An empty label with the same constraints keeps column 1's horizontal weight, so
				// the grid has the same shape as in the labelled case.
				this.panel.add(new JLabel(), new GridBagConstraints(1, 0, 1, 2, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 3, 0, 2), 0, 0));
			}
			this.panel.add(this.toggleWidget.getComponent(), new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
		}
		this.panel.add(this.contentPanel, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 3, 0, 2), 0, 0));
		// Both flags are still false here, so the first background is the white default.
		this.updateBackground();
		this.actionHandler = new StatusActionHandler(this, uiFramework);
		// StatusActionHandler is always attached. Listeners passed to setActionListener are added
		// alongside it, not in its place.
		this.actionButton.addActionListener(this.actionHandler);
		final ChangeWatcher visualizers = new ChangeWatcher();
		final Source[] monitoredSources = { this.stateSource, this.expectedStatus, this.currentStatus };
		visualizers.bind(monitoredSources, this.panel, new StatusChangeHandler(this));
	}

	/**
	 * MISSING and INVALID use the special message template; every other status, including NONE,
	 * uses the ordinary one. Both templates take the display name as their only argument.
	 */
	private static String statusText(final ItemStatus status) {
		if (status == ItemStatus.MISSING || status == ItemStatus.INVALID) {
			return Messages.SPECIAL_STATUS_TEXT.format(new String[] { status.getDisplayName() });
		}
		return Messages.STATUS_TEXT.format(new String[] { status.getDisplayName() });
	}

	private void setActionTooltip(String message) {
		// Putting the message in a 200-pixel table cell makes Swing's HTML tooltip wrap long text
		// instead of drawing one wide line.
		message = "<html><table><tr><td width=\"200\">" + message + "</td></tr></table></html>";
		this.actionButton.setToolTipText(message);
	}

	public final void setContent(final JComponent content) {
		// Clearing first means the content panel holds at most one component, placed in the
		// center.
		this.contentPanel.removeAll();
		this.contentPanel.add(content, "Center");
	}

	public final JComponent getPanel() {
		return this.panel;
	}

	/**
	 * Both minimum sizes are 0, so this item sets no lower bound on the layout.
	 */
	public final int getMinWidth() {
		return 0;
	}

	public final int getMinHeight() {
		return 0;
	}

	public final void setPrimary(final boolean isPrimary) {
		this.primary = isPrimary;
		this.updateBackground();
	}

	public final void setSecondary(final boolean isSecondary) {
		this.secondary = isSecondary;
		this.updateBackground();
	}

	private void updateBackground() {
		Color bg;
		if (this.primary) {
			bg = ThemeColors.get("PrimaryTwo");
		}
		else if (this.secondary) {
			bg = ThemeColors.get("PrimaryThree");
		}
		else {
			bg = StatusPanel.background;
		}
		this.panel.setBackground(bg);
	}

	public final void onStart(final Monitor monitor) {
	}

	public final void onStop(final Monitor monitor) {
	}

	public final void addMouseListeners(final MouseDispatcher dispatcher) {
		this.addListenersRecursive(this.panel, dispatcher);
	}

	public final void removeMouseListeners(final MouseDispatcher dispatcher) {
		this.removeListenersRecursive(this.panel, dispatcher);
	}

	/**
	 * Visibility comes from actionVisible as last set by updateStatusText. Each call adds the
	 * listener again, so calling this twice adds it twice.
	 */
	public final void setActionListener(final ActionListener listener) {
		this.actionButton.setVisible(this.actionVisible);
		this.actionButton.addActionListener(listener);
	}

	/**
	 * Walks the component tree depth first and adds the dispatcher as a mouse and motion listener.
	 * The action button is skipped, and because the check stops the descent, so is anything
	 * beneath it, so the dispatcher never receives the button's mouse events. Every child must be
	 * a JComponent, because it is cast.
	 */
	private void addListenersRecursive(final JComponent component, final MouseDispatcher dispatcher) {
		if (component != this.actionButton) {
			component.addMouseListener(dispatcher);
			component.addMouseMotionListener(dispatcher);
			for (final Component child : component.getComponents()) {
				this.addListenersRecursive((JComponent) child, dispatcher);
			}
		}
	}

	/**
	 * Mirrors addListenersRecursive over the same tree, skipping the button, so it removes exactly
	 * what was added.
	 */
	private void removeListenersRecursive(final JComponent component, final MouseDispatcher dispatcher) {
		if (component != this.actionButton) {
			component.removeMouseListener(dispatcher);
			component.removeMouseMotionListener(dispatcher);
			for (final Component child : component.getComponents()) {
				this.removeListenersRecursive((JComponent) child, dispatcher);
			}
		}
	}

	/**
	 * This item has no header: both header accessors return null, so callers must handle null.
	 */
	public final HeaderState getHeaderState() {
		return null;
	}

	public final JComponent getHeader() {
		return null;
	}

	/**
	 * Each call makes a new publisher around its own empty HashMap.
	 */
	public final Publisher createEmptyMap() {
		return new ValuePublisher(new HashMap());
	}

	public final LayoutItem asTarget() {
		return this;
	}

	/**
	 * Applies the operations in array order through the context's handler, with this panel as the
	 * target and the scope captured at construction. An empty array does nothing.
	 */
	public final void applyOperations(final Scope targetPath, final ScopeType scopeType, final Operation[] values) {
		for (final Operation op : values) {
			this.context.getOperationHandler().apply(scopeType, this, targetPath, op, this.scope);
		}
	}

	/**
	 * Rebuilds the status text and the action button from the expected, current and state sources.
	 */
	static void updateStatusText(final StatusPanel panel) {
		panel.statusLabel.setFont(PortalLookAndFeel.getLabelFont());
		final StringBuffer text = new StringBuffer();
		text.append("<html>");
		// Hidden at the start of every rebuild; only a mismatch shows it again.
		panel.actionButton.setVisible(false);
		// If either status publisher has no value, the label becomes an empty html wrapper, and
		// the button stays hidden with its grid position unchanged.
		if (panel.expectedStatus.hasValue() && panel.currentStatus.hasValue()) {
			final ItemStatus current = (ItemStatus) panel.currentStatus.getValue();
			final ItemStatus expected = (ItemStatus) panel.expectedStatus.getValue();
			// A transient or WORKING state takes precedence over any mismatch. The label shows the
			// state name in bold followed by the current status name, and no button is offered.
			if (panel.stateSource.hasValue()
					&& (((ItemState) panel.stateSource.getValue()).isTransient() || panel.stateSource.getValue() == ItemState.WORKING)) {
				text.append("<b>");
				text.append(((ItemState) panel.stateSource.getValue()).getName());
				text.append("</b>");
				text.append(" ");
				text.append(current.getDisplayName());
				panel.actionVisible = false;
			}
			else if (expected == current) {
				text.append("<b>New:</b>");
				text.append(expected.getDisplayName());
				panel.actionVisible = false;
			}
			else {
				panel.actionVisible = true;
				panel.actionButton.setVisible(true);
				panel.actionButton.setFont(PortalLookAndFeel.getLabelFont());
				panel.actionButton.setMargin(new Insets(0, 4, 0, 4));
				// expected is NONE here, and the two are unequal, so current cannot also be NONE;
				// that is why the assert holds. The button is labelled with the set-to text plus
				// the current status name.
				if (expected == ItemStatus.NONE) {
					assert current != ItemStatus.NONE;
					// Because expected is NONE, this isFixed test applies to NONE. The longer
					// unexpected-status text appears only outside compact mode.
					if (!panel.context.isCompact() && !expected.isFixed()) {
						text.append(" " + Messages.UNEXPECTED_STATUS.format(new String[] { statusText(current) }) + " ");
					}
					else {
						text.append(Messages.NOTHING_EXPECTED.format(new String[0]));
					}
					panel.actionButton.setText(Messages.SET_TO_BUTTON.format(new String[0]) + " " + current.getDisplayName());
					panel.setActionTooltip(Messages.SET_TO_TOOLTIP.format(new String[0]));
				}
				else if (current == ItemStatus.NONE) {
					text.append(Messages.EXPECTED_STATUS.format(new String[] { statusText(expected) }));
					if (!panel.context.isCompact() && !expected.isFixed()) {
						text.append("<br>");
						if (expected.hasHint()) {
							text.append(Messages.STATUS_HINT.format(new String[0]));
						}
					}
					panel.actionButton.setText(Messages.CLEAR_BUTTON.format(new String[0]));
					panel.setActionTooltip(Messages.CLEAR_TOOLTIP.format(new String[0]));
				}
				else {
					text.append(Messages.EXPECTED_STATUS.format(new String[] { statusText(expected) }));
					if (current != null) {
						if (!panel.context.isCompact() && !current.isFixed()) {
							text.append(" but<br>found ");
							text.append(statusText(current));
						}
						panel.actionButton.setText(Messages.SET_TO_BUTTON.format(new String[0]) + " " + current.getDisplayName());
					}
					panel.setActionTooltip(Messages.MISMATCH_TOOLTIP.format(new String[0]));
				}
				// The size is measured afresh for this text, then kept while the text stays.
				panel.actionButton.setPreferredSize(null);
				final Dimension preferredSize = panel.actionButton.getPreferredSize();
				panel.actionButton.setPreferredSize(preferredSize);
			}
			// The status counts as fixed when either side is fixed. Example: expected fixed and
			// current not fixed gives true. expected is dereferenced here and must be non-null.
			final boolean fixed = expected.isFixed() || (current != null && current.isFixed());
			// Outside compact mode the button is removed and re-added on every rebuild, so it is
			// present once. When fixed, it sits at column 1 row 2, spanning to the row end and
			// aligned southeast; otherwise it sits at column 2 row 1 beside the label, aligned
			// southwest. In compact mode this method never adds it.
			if (!panel.context.isCompact()) {
				panel.panel.remove(panel.actionButton);
				if (fixed) {
					panel.panel.add(panel.actionButton, new GridBagConstraints(1, 2, GridBagConstraints.REMAINDER, 1, 0.0, 1.0, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
				}
				else {
					panel.panel.add(panel.actionButton, new GridBagConstraints(2, 1, 1, 1, 0.0, 1.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 2, 2), 0, 0));
				}
			}
		}
		text.append("</html>");
		// The label text is set once, at the end of each rebuild.
		panel.statusLabel.setText(text.toString());
	}

	static {
		// Runs once at class load, before any constructor reads these values.
		StatusPanel.frameBorder = BorderFactory.createLineBorder(Color.GRAY);
		StatusPanel.background = Color.WHITE;
	}
}
