package wmt.common.gui.views;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import unnamed.BoundPanel;
import unnamed.Bindings;
import unnamed.ComponentGroup;
import unnamed.Filler;
import unnamed.KeyUtil;
import unnamed.Messages;
import unnamed.ModelKey;
import unnamed.PortalContainer;
import unnamed.PropertyKeys;
import unnamed.Scopes;
import unnamed.StatusModel;
import unnamed.ModelSource;
import unnamed.DateRangeFormatter;
import unnamed.PublisherFactory;

import wmt.common.gui.utilities.PortalLookAndFeel;

/**
 * This panel shows the status value of its bound model,
 * with update and close buttons and an information
 * section holding a portal widget.
 */
public final class StatusPanel
    extends BoundPanel {

  // the key for the model this panel is bound with
  private static final ModelKey attrKey = new ModelKey(PropertyKeys.STATUS, Scopes.APPLICATION);
  // the keys for the models this panel is bound with
  private static final ModelKey[] attrKeys = new ModelKey[] {
    attrKey
  };
  // the model this panel is bound with
  StatusModel model = null;
  private final ComponentGroup sectionGroup = new ComponentGroup();
  // the descriptive text of the user section
  private final TextSection titleLabel = new TextSection();
  // the label for the status field
  private final JLabel statusLabel = new JLabel();
  // the status field value
  private final JTextField valueField = new JTextField();
  // the update button
  private final JButton updateButton = new JButton();
  // the close button
  private final JButton closeButton = new JButton();
  // the descriptive text of the information section
  private final TextSection infoLabel = new TextSection();
  // the portal widget
  private final portal.ui.widgets.ButtonWidget portalWidget =
      new portal.ui.widgets.ButtonWidget(Messages.STATUS_WIDGET_LABEL.format(new String[0]), KeyUtil.forChar('a'));
  // information section with field and buttons
  private final SectionPanel userSection = new SectionPanel(new GridBagLayout());
  // information section with label and portal widget
  private final SectionPanel infoSection = new SectionPanel(new GridBagLayout());
  // the button section containing the update and close buttons
  private final SectionPanel buttonSection = new SectionPanel(new GridBagLayout());
  // the shared publisher of the portal widget
  public static final portal.publishers.Publisher publisher =
      new portal.publishers.ValuePublisher();

  static {
    // The publisher is static, so every StatusPanel's widget shares it. It starts out holding
    // boxed false.
    publisher.setValue(DateRangeFormatter.boxBoolean(false));
  }

  //
  // -- CONSTRUCTORS --
  //

  public StatusPanel(PortalContainer container) {
    // attach a portal listener to our portal widget
    portal.publishers.Publisher source = PublisherFactory.forContainer(container);
    // The widget's server side is the container's publisher, observed through a PublisherListener
    // that holds this panel.
    portal.publishers.ObservedPublisher serverSource = new portal.publishers.ObservedPublisher(
        new PublisherListener(this, source), source);
    portalWidget.connect(publisher, serverSource);

    // add the component sections to the component group
    sectionGroup.add(userSection);
    // Only the user and info sections are in the group. The button section follows its parent
    // section, and showComponent controls the close button.
    sectionGroup.add(infoSection);

    // layout and set the mnemonic and action-listener for the update button
    statusLabel.setFont(PortalLookAndFeel.getDefaultFont());
    statusLabel.setText(Messages.STATUS_ACTIVE_LABEL.format(new String[0]));
    // The field is read-only. Its text comes only from the model.
    valueField.setEditable(false);
    valueField.setFont(PortalLookAndFeel.getDefaultFont());
    updateButton.setText(Messages.UPDATE_BUTTON.format(new String[0]));
    updateButton.setMnemonic('L');
    updateButton.addActionListener(new UpdateActionListener(this));

    // layout and set the mnemonic and action-listener for the close button
    closeButton.setText(Messages.CLOSE_BUTTON.format(new String[0]));
    closeButton.setMnemonic('r');
    closeButton.addActionListener(new CloseActionListener(this));

    // layout and define the section title and informative labels
    String title = Messages.USER_SECTION_TEXT.format(new String[0]) + " " + Messages.USER_SECTION_DETAIL.format(new String[0]);
    titleLabel.setMessage(title);
    titleLabel.setFont(PortalLookAndFeel.getDefaultFont());
    title = Messages.INFO_TEXT.format(new String[0]) + " " +
        Messages.INFO_DETAIL.format(new String[0]) + " " + wmt.common.app.AppResources.getApplicationName()
        + Messages.INFO_SUFFIX.format(new String[0]);
    infoLabel.setMessage(title);
    infoLabel.setFont(PortalLookAndFeel.getDefaultFont());

    // build the button section
    buttonSection.add(new Filler(), new GridBagConstraints(0, 0, 1, 1,
        1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 0, 0));
    buttonSection.add(updateButton, new GridBagConstraints(1, 0, 1, 1,
        0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
        new Insets(0, 0, 0, 6), 0, 0));
    buttonSection.add(closeButton, new GridBagConstraints(2, 0, 1, 1,
        0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 0, 0));

    // add the title and the assembled components
    userSection.setBorder(BorderFactory.createCompoundBorder(
        BorderFactory.createTitledBorder(Messages.USER_SECTION_TITLE.format(new String[0])),
        BorderFactory.createEmptyBorder(6, 12, 12, 12)));
    userSection.add(titleLabel, new GridBagConstraints(0, 0, 1, 1,
        0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
        new Insets(0, 0, 12, 0), 0, 0));
    userSection.add(statusLabel, new GridBagConstraints(0, 1, 1, 1,
        0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
        new Insets(0, 0, 6, 0), 0, 0));
    userSection.add(valueField, new GridBagConstraints(0, 2, 1, 1,
        0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
        new Insets(0, 0, 0, 0), 0, 0));
    userSection.add(buttonSection, new GridBagConstraints(0, 3, 1, 1,
        0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
        new Insets(12, 0, 0, 0), 200, 0));

    // add the title and information section to the panel
    infoSection.setBorder(BorderFactory.createCompoundBorder(
        BorderFactory.createTitledBorder(Messages.INFO_SECTION_TITLE.format(new String[0])),
        BorderFactory.createEmptyBorder(6, 12, 12, 12)));
    infoSection.add(infoLabel, new GridBagConstraints(0, 0, 1, 1,
        1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
        new Insets(0, 0, 12, 0), 0, 0));
    infoSection.add(portalWidget.getComponent(), new GridBagConstraints(0, 1, 1, 1,
        0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 0, 0));

    // layout the panel with the title and the information section
    setLayout(new GridBagLayout());
    setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
    add(userSection, new GridBagConstraints(0, 0, 1, 1,
        0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
        new Insets(0, 0, 0, 0), 0, 0));
    add(infoSection, new GridBagConstraints(0, 1, 1, 1,
        0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
        new Insets(12, 0, 0, 0), 0, 0));
    add(new Filler(), new GridBagConstraints(10, 10, 1, 1,
        1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 0, 0));

    // the sections start disabled
    sectionGroup.setEnabled(false);
  }

  //
  // -- INHERITED METHODS --
  //

  protected final void setActivated(boolean activated) {
    // Sections are switched before the superclass sees the activation. A later model event
    // replaces this state with the model's validity.
    setEditingEnabled(activated);
    super.setActivated(activated);
  }

  protected final ModelKey[] getModelKeys() {
    return attrKeys;
  }

  public final void bind(ModelSource n) {
    // modelChanged reads this field for every event, so it is set before registerModels sends the first.
    this.model = (StatusModel) n.get(attrKey);
    registerModels(n);
    Bindings.attach(model);
  }

  //=== Methods ===============================================================

  /**
   * This method enables or disables the sections of this panel.
   */

  private void setEditingEnabled(boolean enabled)
   { sectionGroup.setEnabled(enabled); }

  /**
   * The sending model is not checked. Every event is answered from the bound model's current
   * state.
   */
  public final void modelChanged(wmt.common.framework.Model m, wmt.common.framework.ModelEvent event)
   {
    // the sections are only enabled while the model is valid
    setEditingEnabled(model.isModelValid());
    // An invalid model leaves the label and field as they were, with the sections disabled.
    if (model.isModelValid())
     {
      boolean busy = model.isBusy();
      boolean open = model.isOpen();
      // Open or busy shows the active label and the model text. Otherwise the inactive label and
      // an empty field are shown.
      statusLabel.setText((open || busy) ? Messages.STATUS_ACTIVE_LABEL.format(new String[0]) : Messages.STATUS_INACTIVE_LABEL.format(new String[0]));
      valueField.setText((open || busy) ? model.getText(true) : "");
      // The info section is enabled while open or busy, and the user section is disabled while
      // busy. For example, busy and not open gives info enabled, user disabled, and close hidden.
      sectionGroup.setEnabled(infoSection, open || busy);
      sectionGroup.setEnabled(userSection, !busy);
      // The close button is shown only while the model is open.
      buttonSection.showComponent(closeButton, open);
     }
   }
 }
