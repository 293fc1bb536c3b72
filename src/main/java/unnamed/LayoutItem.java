package unnamed;

import java.awt.event.ActionListener;

import javax.swing.JComponent;

import portal.publishers.Publisher;
import wmt.common.framework.Operation;

// An item of an item layout: its panel, its highlight, its action and the operations applied to it.
public interface LayoutItem {
    void setContent(JComponent content);

    JComponent getPanel();

    int getMinWidth();

    int getMinHeight();

    void setPrimary(boolean primary);

    void setSecondary(boolean secondary);

    void onStart(Monitor monitor);

    void onStop(Monitor monitor);

    void addMouseListeners(MouseDispatcher dispatcher);

    void removeMouseListeners(MouseDispatcher dispatcher);

    void setActionListener(ActionListener listener);

    HeaderState getHeaderState();

    JComponent getHeader();

    Publisher createEmptyMap();

    LayoutItem asTarget();

    void applyOperations(Scope targetPath, ScopeType scopeType, Operation[] values);
}
