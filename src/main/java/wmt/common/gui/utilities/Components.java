package wmt.common.gui.utilities;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers over Swing component trees.
 */
public final class Components
{

    private Components()
    {
    }

    /**
     * Every component below the container, parents before their children.
     */
    public static List getAllComponents(Container root)
    {
        List all = new ArrayList();
        Component[] children = root.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            all.add(children[i]);
            if (children[i] instanceof Container)
            {
                all.addAll(getAllComponents((Container) children[i]));
            }
        }
        return all;
    }

    /** Gives a component and everything in it this background. */
    public static void applyBackground(java.awt.Component root, java.awt.Color color)
    {
        root.setBackground(color);
        if (root instanceof Container)
        {
            List all = getAllComponents((Container) root);
            for (int i = 0; i < all.size(); i++)
            {
                ((java.awt.Component) all.get(i)).setBackground(color);
            }
        }
    }
}
