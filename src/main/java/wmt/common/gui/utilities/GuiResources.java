package wmt.common.gui.utilities;

import java.net.URL;

import javax.swing.ImageIcon;

// Icons the program loads by name from its resources (icons/), each read once.
public final class GuiResources {
    public static final GuiResources ENTRY_ICON = new GuiResources("entry.png");

    private final String file;
    private ImageIcon icon;

    private GuiResources(String file) {
        this.file = file;
    }

    public synchronized ImageIcon get() {
        if (icon == null) {
            URL url = GuiResources.class.getResource("/icons/" + file);
            icon = url == null ? new ImageIcon() : new ImageIcon(url);
        }
        return icon;
    }
}
