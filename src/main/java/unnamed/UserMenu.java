package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import wmt.common.app.Application;

// The User and Help menus: each item opens its screen, bound to the models of the live device context.
public class UserMenu extends JMenu {
    public UserMenu(MainFrame frame) {
        super("User");
        add(item(frame, "Change password", "Change password"));
        add(item(frame, "Preferences", "Preferences"));
    }

    /** The Help menu with the customer support screen. */
    public static JMenu help(MainFrame frame) {
        JMenu help = new JMenu("Help");
        help.add(item(frame, "Customer support", "Customer support"));
        return help;
    }

    private static JMenuItem item(final MainFrame frame, final String text, final String title) {
        JMenuItem item = new JMenuItem(text);
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                frame.openScreen(title, createScreen(title));
            }
        });
        return item;
    }

    static Component createScreen(String title) {
        if (title.equals("Preferences")) {
            return new wmt.common.gui.views.PreferencesPanel();
        }
        BoundPanel screen;
        if (title.equals("Change password")) {
            screen = new wmt.common.gui.views.PasswordChangePanel();
        } else {
            screen = new wmt.common.gui.views.SupportPanel();
        }
        screen.bind(models());
        return screen;
    }

    /** The models of the live device context, shared by its screens. */
    static ModelSource models() {
        DeviceContext context = Application.getInstance().getDeviceContext();
        if (context == null) {
            return new ModelSource(new ModelBuilder(null));
        }
        return (ModelSource) context.cached(ModelSource.class, new ModelSource(new ModelBuilder(context)));
    }
}
