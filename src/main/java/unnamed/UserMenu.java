package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import wmt.common.app.Application;

// The User and Help menus: each item opens its screen, bound to the models of the live device context.
public class UserMenu extends JMenu {
    // the main window, as the status screens' container
    private static final PortalContainer container = new PortalContainer();

    public UserMenu(MainFrame frame) {
        super("User");
        add(item(frame, "Change password"));
        add(item(frame, "Preferences"));
        add(item(frame, "Status"));
        add(item(frame, "Module status"));
    }

    /** The Help menu with the customer support screen. */
    public static JMenu help(MainFrame frame) {
        JMenu help = new JMenu("Help");
        help.add(item(frame, "Customer support"));
        return help;
    }

    private static JMenuItem item(final MainFrame frame, final String title) {
        JMenuItem item = new JMenuItem(title);
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                frame.openScreen(title, createScreen(title));
            }
        });
        return item;
    }

    static Component createScreen(String title) {
        BoundPanel screen;
        if (title.equals("Module status")) {
            ItemLayout layout = new ItemLayout();
            DeviceContext context = Application.getInstance().getDeviceContext();
            if (context != null) {
                layout.addItem(new StatusPanel(new UiFramework(context, "Module"), new ItemSettings(true, true, false)));
            }
            return layout;
        }
        if (title.equals("Preferences")) {
            return new wmt.common.gui.views.PreferencesPanel();
        } else if (title.equals("Change password")) {
            screen = new wmt.common.gui.views.PasswordChangePanel();
        } else if (title.equals("Status")) {
            screen = new wmt.common.gui.views.StatusPanel(container);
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
        // Made only when absent: each ModelSource starts its own listener timer.
        synchronized (context) {
            ModelSource models = (ModelSource) context.lookup(ModelSource.class);
            if (models == null) {
                models = (ModelSource) context.register(ModelSource.class, new ModelSource(new ModelBuilder(context)));
            }
            return models;
        }
    }
}
