package wmt.common.gui.views;

import java.awt.LayoutManager;

import javax.swing.JPanel;

// The panel the program's views are built of; it is transparent unless made opaque.
public class ViewPanel extends JPanel
{
    public ViewPanel()
    {
        setOpaque(false);
    }

    public ViewPanel(LayoutManager layout)
    {
        super(layout);
        setOpaque(false);
    }
}
