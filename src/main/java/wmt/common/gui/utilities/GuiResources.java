package wmt.common.gui.utilities;

import java.awt.Image;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

// Icons the program loads by name from its resources (icons/), each read once.
public final class GuiResources {
    public static final GuiResources ENTRY_ICON = new GuiResources("entry.png");
    public static final GuiResources CELL_ICON = new GuiResources("cell.png");
    public static final GuiResources STATUS_ICON = new GuiResources("status.png");
    public static final GuiResources STANDALONE_ICON = new GuiResources("standalone.png");
    public static final ValueFormat VALUE_FORMAT = new ValueFormat();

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

    /** The icon drawn at the given fraction of its size. */
    public static Icon scale(float factor, ImageIcon icon)
    {
        int width = Math.max(1, Math.round(icon.getIconWidth() * factor));
        int height = Math.max(1, Math.round(icon.getIconHeight() * factor));
        if (icon.getImage() == null)
            return icon;
        return new ImageIcon(icon.getImage().getScaledInstance(width, height, Image.SCALE_SMOOTH));
    }

    /** An icon of the resources (icons/) by file name, for the component it is drawn on. */
    public static ImageIcon loadIcon(JComponent component, String file)
    {
        return new GuiResources(file).get();
    }
}
