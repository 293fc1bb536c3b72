/*
 * Shows the stored service-mode flag and time zone as two labels, and edits them in a dialog that
 * is built afresh on each Edit click. openDialog captures the values the preferences hold before
 * it shows the editor, and cancel writes those values back, so confirm only has to refresh the
 * labels and close. closeDialog routes a window close through cancel. The checkbox, the time-zone
 * combo and the OK and Cancel buttons are created and wired once, in the constructor; each opening
 * moves them into the new dialog's content panel.
 */
package wmt.common.gui.views;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import portal.ui.widgets.FormSupport;
import unnamed.TimeZoneComboBox;
import unnamed.TimeZones;

/**
 * The user's preferences: shows them and edits them in a dialog whose changes are stored at once;
 * OK keeps them, Cancel or closing the dialog puts back the values it opened with.
 */
public final class PreferencesPanel extends EventHost implements DialogOwner {
  /**
   * Every read and write goes through UserPreferences, which asks the settings each time, so the
   * labels show what is stored rather than a copy.
   */
  final UserPreferences preferences = new UserPreferences();
  final JCheckBox optionCheckBox = new JCheckBox("Service mode");
  final TimeZoneComboBox valueField = new TimeZoneComboBox(TimeZones.available());
  private final JLabel optionLabel = new JLabel();
  private final JLabel valueLabel = new JLabel();
  final JButton editButton = new JButton("Edit...");
  final JButton okButton = new JButton("OK");
  final JButton cancelButton = new JButton("Cancel");
  /**
   * Set by openDialog and read back by cancel; cancel relies on openDialog having run first.
   */
  private boolean openedOption;
  private Object openedValue;

  public PreferencesPanel() {
    setLayout(new FlowLayout(FlowLayout.LEFT));
    JPanel shown = new JPanel(new GridLayout(0, 1));
    shown.setBorder(BorderFactory.createTitledBorder("Preferences"));
    shown.add(optionLabel);
    shown.add(valueLabel);
    shown.add(editButton);
    add(shown);
    editButton.addActionListener(new EventForwarder(this));
    optionCheckBox.addActionListener(new PreferenceToggleListener(this));
    valueField.addSelectionListener(new ValueChangeListener(this));
    okButton.addActionListener(new ConfirmActionListener(this));
    cancelButton.addActionListener(new CancelActionListener(this));
    // Fills the labels before the first Edit click, so the panel shows the stored values from the
    // start.
    refresh();
  }

  /** Shows the stored preferences. */
  void refresh() {
    optionLabel.setText("Service mode: " + (preferences.isOptionEnabled() ? "on" : "off"));
    valueLabel.setText("Time zone: " + preferences.getValue());
  }

  public void handleAction(ActionEvent e) {
    // Only events from the edit button open the editor; events from any other source are ignored.
    if (e.getSource() == editButton) {
      openDialog();
    }
  }

  private void openDialog() {
    // The ancestor may be any window or null; only a Frame is passed on as the dialog's owner, and
    // anything else gives null.
    Window frame = SwingUtilities.getWindowAncestor(this);
    openedOption = preferences.isOptionEnabled();
    openedValue = preferences.getValue();
    // Loading the stored values into the reused controls makes the editor show the current
    // preferences, not whatever a cancelled edit left in them.
    optionCheckBox.setSelected(openedOption);
    valueField.setSelectedItem(openedValue);
    CloseableDialog editor = new CloseableDialog(this, frame instanceof Frame ? (Frame) frame : null, "Preferences", true);
    JPanel content = FormSupport.createGrid(0, 1);
    content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
    content.add(optionCheckBox);
    content.add(valueField);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(okButton);
    buttons.add(cancelButton);
    content.add(buttons);
    JDialog window = (JDialog) editor.getWindow();
    window.setContentPane(content);
    window.pack();
    window.setLocationRelativeTo(this);
    // dialog is a field inherited from the superclass and is null only before the first opening,
    // so the window listener is added at most once per panel, and only when there is an ancestor
    // window.
    if (dialog == null && frame != null) {
      // the dialog goes with the main window
      frame.addWindowListener(new WindowCloseListener(this));
    }
    dialog = editor;
    window.setVisible(true);
  }

  public void confirm() {
    refresh();
    dialog.close();
  }

  /**
   * Writes back both values captured at opening, then refreshes the labels, so Cancel undoes edits
   * that were already stored.
   */
  public void cancel() {
    preferences.setOptionEnabled(openedOption);
    preferences.setValue(openedValue);
    refresh();
    dialog.close();
  }

  public void closeDialog() {
    cancel();
  }
}
