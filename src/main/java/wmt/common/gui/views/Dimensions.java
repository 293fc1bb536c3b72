package wmt.common.gui.views;

import java.awt.Dimension;

/** Fixed sizes of the views' components. */
final class Dimensions {
  static final Dimension COMBO_SIZE = new Dimension(160, 24);

  private Dimensions() {
  }
}
