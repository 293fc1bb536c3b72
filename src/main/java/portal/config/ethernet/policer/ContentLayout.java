/*
 * Lays out the popup's content container and reports the content panel's minimum size as both the
 * minimum and the preferred size. A layout pass only resizes the panel once the container has
 * exactly that minimum size and the popup covers it in both dimensions. Every other case queues a
 * LayoutRetry on the AWT event queue, so the attempt is repeated later on the event dispatch
 * thread.
 */
package portal.config.ethernet.policer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.LayoutManager;

final class ContentLayout implements LayoutManager {
    
    final CellEditorPopup popup;
    
    ContentLayout (CellEditorPopup p) {
        popup = p;
    }
    
    public void layoutContainer(Container parent) {
        Dimension contentSize = parent.getSize();
        // The container must match the panel's minimum size exactly, e.g. 300x200 against a
        // minimum of 300x200 passes, while 300x180 does not.
        if (contentSize.equals(
                popup.contentPanel.getMinimumSize())) {
            Dimension popupSize = popup.popup.getSize();
            // A popup of 320x190 against content of 300x200 fails on height and falls through to
            // the retry.
            if (popupSize.height >= contentSize.height 
                    && popupSize.width >= contentSize.width) {
                popup.contentPanel.setSize(contentSize);
                popup.popup.revalidate();
                return;
            }
        }
        EventQueue.invokeLater(new LayoutRetry(this));
    }

    public Dimension minimumLayoutSize(Container parent) {
        return popup.contentPanel.getMinimumSize();
    }

    public Dimension preferredLayoutSize(Container parent) {
        return popup.contentPanel.getMinimumSize();
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }
}
