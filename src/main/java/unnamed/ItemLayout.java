package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

// Hosts layout items one below the other; an item's action relays the host.
public class ItemLayout extends JPanel {
    public ItemLayout() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }

    public void addItem(LayoutItem item) {
        add(item.getPanel());
        item.setActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                revalidate();
                repaint();
            }
        });
    }
}
