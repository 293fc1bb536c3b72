/*
 * Builds a transparent, padded panel that shows the framework's name in bold at its top; callers
 * place the panel that getComponent returns into a layout.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

// The left column of a layout item: its name.
public class ControlColumn {
    private final JPanel column = new JPanel(new BorderLayout());

    public ControlColumn(UiFramework framework, ItemSettings settings) {
        JLabel name = new JLabel(framework.getName());
        name.setFont(name.getFont().deriveFont(Font.BOLD));
        column.setOpaque(false);
        column.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 6));
        // NORTH keeps the label at its natural height at the top instead of stretching it over the
        // panel's height.
        column.add(name, BorderLayout.NORTH);
    }

    public JComponent getComponent() {
        return column;
    }
}
