package wmt.common.gui.utilities;

import java.awt.Component;
import java.net.URL;

import javax.swing.GrayFilter;
import javax.swing.ImageIcon;

/** The program's named icons, loaded once from its resources (icons/). */
public final class Icons {
    public static final Icons ERROR = new Icons("error");
    public static final Icons INFO = new Icons("info");
    public static final Icons NOTICE = new Icons("notice");
    public static final Icons HELP = new Icons("help");
    public static final Icons LABEL = new Icons("label");
    public static final Icons ALARM = new Icons("alarm");
    public static final Icons RUN = new Icons("run");
    public static final Icons POLE = new Icons("pole");
    public static final Icons PLACEHOLDER = new Icons("placeholder");
    public static final Icons PORT = new Icons("port");

    private final String name;
    private ImageIcon icon;

    private Icons(String name) {
        this.name = name;
    }

    /** The icon's name, as the tooltip markup refers to it. */
    public String getName() {
        return name;
    }

    public synchronized ImageIcon getIcon() {
        if (icon == null) {
            icon = load(null, name + ".png");
        }
        return icon;
    }

    /** The icon, greyed out when it stands for a disabled component. */
    public ImageIcon getIcon(Component component, boolean disabled) {
        ImageIcon plain = getIcon();
        if (!disabled || plain.getImage() == null) {
            return plain;
        }
        return new ImageIcon(GrayFilter.createDisabledImage(plain.getImage()));
    }

    /** An icon file of the resources' icons/ folder; an empty icon when it is not there. */
    public static ImageIcon load(Component component, String file) {
        URL url = Icons.class.getResource("/icons/" + file);
        return url == null ? new ImageIcon() : new ImageIcon(url);
    }
}
