package portal.config.ethernet.policer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

/**
 * Layout manager that keeps components in proportion to each other, even as
 * the container is resized.  The components' heights are determined only by
 * the container's height and the proportions relationships between them.  Each
 * component's width is simply the container's width.
 */
public final class ProportionalLayout implements LayoutManager2
{
    private final Map constraints = new HashMap();
    private final int gap;

    public ProportionalLayout(int gap)
    {
        this.gap = gap;
    }

    // implements LayoutManager2
    public void layoutContainer(Container parent)
    {
        // Every component must have been added with an Integer hint, or unboxing the missing
        // constraint throws. If the hints sum to zero, the division below throws.
        int totalHints = 0;

        for (Component component : parent.getComponents()) {
            totalHints += ((Integer) constraints.get(component)).intValue();
        }

        // place components according to their size hints, which represent an
        // abstract measure of height
        int hintRunningSum = 0;
        // One extra gap is added so that each component gives up one gap at its lower edge and the
        // last one still ends at the bottom. For example, height 99, gap 1 and hints 1 and 1 give
        // bounds y=0 h=49 and y=50 h=49.
        int remainder = parent.getHeight() + gap;
        int y;

        for (Component component : parent.getComponents()) {
            // Each position comes from the running hint sum rather than from summed heights, so
            // rounding errors do not build up down the column.
            y = remainder * hintRunningSum / totalHints;
            hintRunningSum += ((Integer) constraints.get(component)).intValue();
            component.setBounds(0, y,
                parent.getWidth(),
                remainder * hintRunningSum / totalHints - y - gap);
        }
    }

    // implements LayoutManager2
    public Dimension minimumLayoutSize(Container parent)
    {
        // The start value reserves one gap between each pair of neighbouring components (none
        // without components).
        Dimension total = new Dimension(0, Math.max(0, parent.getComponentCount() - 1) * gap);

        for (Component component : parent.getComponents()) {
            Dimension dim = component.getPreferredSize();

            total.width = Math.max(total.width, dim.width);
            total.height += dim.height;
        }

        return total;
    }

    // implements LayoutManager2
    public Dimension preferredLayoutSize(Container parent)
    {
        return minimumLayoutSize(parent);
    }

    // implements LayoutManager2
    public void removeLayoutComponent(Component component)
    {
        constraints.remove(component);
    }

    // implements LayoutManager2
    public void invalidateLayout(Container target)
    {}

    // implements LayoutManager2
    public float getLayoutAlignmentX(Container target)
    {
        return Component.LEFT_ALIGNMENT;
    }

    // implements LayoutManager2
    public float getLayoutAlignmentY(Container target)
    {
        return Component.TOP_ALIGNMENT;
    }

    // implements LayoutManager2
    public void addLayoutComponent(String name, Component component)
    {
        // Plain adds are refused because every component needs an Integer hint.
        throw new UnsupportedOperationException();
    }

    // implements LayoutManager2
    public void addLayoutComponent(Component component, Object args)
    {
        // The args must be an Integer. Any other type fails this cast.
        constraints.put(component, (Integer) args);
    }

    // implements LayoutManager2
    public Dimension maximumLayoutSize(Container target)
    {
        return null;
    }
}
