package wmt.common.gui.views;

import unnamed.SelectionListener;
import unnamed.SelectionEvent;

/**
 * This SL is attached to the value field.
 * It sets the preference value when the
 * field value is changed.
 */
final class ValueChangeListener
    implements SelectionListener {
  private PreferencesPanel owner;

  ValueChangeListener(PreferencesPanel owner) {
    this.owner = owner;
  }

  public final void selectionChanged(SelectionEvent e) {
    // Every selection change goes straight to the preferences. No refresh of the owner follows.
    owner.preferences.setValue(owner.valueField.getValue());
  }
}
