package wmt.common.gui.views;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/** A section of a form whose components can be shown or hidden one by one. */
final class SectionPanel extends JPanel {
  SectionPanel(LayoutManager layout) {
    super(layout);
  }

  void showComponent(Component component, boolean shown) {
    component.setVisible(shown);
    revalidate();
  }
}
