package wmt.common.gui.views;

/** The owner of a dialog: hears its OK, its Cancel and the closing of its window. */
interface DialogOwner {
  void confirm();

  void cancel();

  void closeDialog();
}
