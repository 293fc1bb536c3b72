package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

// Hosts layout items one below the other at the top; an item's action relays the host.
public class ItemLayout extends JPanel {
    private final JPanel items = new JPanel();

    public ItemLayout() {
        super(new BorderLayout());
        items.setLayout(new BoxLayout(items, BoxLayout.Y_AXIS));
        add(items, BorderLayout.NORTH);
    }

    public void addItem(LayoutItem item) {
        items.add(item.getPanel());
        item.setActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                revalidate();
                repaint();
            }
        });
    }
}
