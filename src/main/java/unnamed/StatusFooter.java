package unnamed;

import javax.swing.JLabel;

import wmt.common.gui.views.ViewPanel;

/** The line below a tile: the port's connection state. */
final class StatusFooter {
    private final JLabel label;

    StatusFooter(JLabel label, ViewPanel panel) {
        this.label = label;
        panel.add(label, "Center");
    }

    void setText(String text) {
        label.setText(EthernetPortPanel.footerText + " " + text);
    }

    String getText() {
        return label.getText();
    }
}
