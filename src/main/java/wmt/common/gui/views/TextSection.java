package wmt.common.gui.views;

import javax.swing.JTextArea;

/** A read-only, wrapping text of a form section. */
final class TextSection extends JTextArea {
  TextSection() {
    setEditable(false);
    setOpaque(false);
    setLineWrap(true);
    setWrapStyleWord(true);
    setColumns(30);
  }

  void setMessage(String message) {
    setText(message);
  }
}
