package wmt.common.gui.views;

import java.awt.Frame;

import unnamed.ModalDialog;

/**
 * This class wraps ModalDialog to forward onClose
 * events to the dialog owner.
 */
final class CloseableDialog
    extends ModalDialog {
  private DialogOwner owner;

  CloseableDialog(DialogOwner owner, Frame parent,
      String title, boolean isModal) {
    // The superclass receives parent, title and true.
    super(parent, title, true);
    this.owner = owner;
  }

  /**
   * Closing is handed to the owner instead of being handled in the dialog.
   */
  protected final void onClose() {
    owner.closeDialog();
  }
}
