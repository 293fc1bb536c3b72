package wmt.common.gui.views;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This AL is attached to the option check box.
 * It updates the preference when the check box
 * selection changes.
 */
final class PreferenceToggleListener
    implements ActionListener {
  private PreferencesPanel owner;

  PreferenceToggleListener(PreferencesPanel owner) {
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent e) {
    // The new check box state is written to the preferences first, and then the owner is refreshed
    // so it shows that state.
    owner.preferences.setOptionEnabled(owner.optionCheckBox.isSelected());
    owner.refresh();
  }
}
