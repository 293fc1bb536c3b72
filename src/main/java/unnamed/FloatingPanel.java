package unnamed;

import java.awt.Component;
import java.awt.Point;

import javax.swing.JWindow;
import javax.swing.SwingUtilities;

/** A window that floats just below its anchor component and follows it when it moves, resizes or gains focus. */
public class FloatingPanel extends JWindow {
    private final Component anchor;

    public FloatingPanel(Component anchor, Component content) {
        super(SwingUtilities.getWindowAncestor(anchor));
        this.anchor = anchor;
        getContentPane().add(content);
        RefreshListener listener = new RefreshListener(this);
        anchor.addComponentListener(listener);
        anchor.addFocusListener(listener);
        pack();
    }

    public void showPanel() {
        relocate();
        setVisible(true);
    }

    void relocate() {
        if (anchor.isShowing()) {
            Point at = anchor.getLocationOnScreen();
            setLocation(at.x, at.y + anchor.getHeight());
        }
    }
}
