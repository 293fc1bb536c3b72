package wmt.common.gui.views;

/** A panel that hears the clicks of its dialog's buttons. */
interface DialogPanel {
  void onButtonAction();
}
