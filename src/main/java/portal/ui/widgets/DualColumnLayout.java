/*
 * Places the visible children of a container in one row, ordered by the column number given as
 * each child's constraint, each at its preferred width and the full inner height. arrange hides
 * every child whose column is not the lowest unless dual is set. The column map is filled and
 * emptied by the add and remove calls, and sizes are worked out afresh on each call.
 */
package portal.ui.widgets;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ColumnConstraint;

/**
 * Lays components out left to right by their column numbers; unless arranged as dual, only the
 * components of the lowest column are shown.
 */
final class DualColumnLayout implements LayoutManager2 {
    private final int hgap;
    private final int vgap;
    /**
     * Maps each component to its Integer column; a child added with a null constraint, or never
     * added, counts as column 0.
     */
    private final Map columns = new HashMap();

    DualColumnLayout(int hgap, int vgap) {
        this.hgap = hgap;
        this.vgap = vgap;
    }

    /** Shows the second column only when dual; the columns keep their own selections. */
    void arrange(boolean dual, Map leftSelection, Map rightSelection) {
        // With no components the minimum stays Integer.MAX_VALUE and the loop below has nothing to
        // set.
        int first = Integer.MAX_VALUE;
        for (Object c : columns.values()) {
            first = Math.min(first, ((Integer) c).intValue());
        }
        for (Object key : columns.keySet()) {
            ((Component) key).setVisible(dual || ((Integer) columns.get(key)).intValue() == first);
        }
    }

    public void addLayoutComponent(Component comp, Object constraint) {
        columns.put(comp, Integer.valueOf(constraint == null ? 0 : ((ColumnConstraint) constraint).getColumn()));
    }

    public void addLayoutComponent(String name, Component comp) {
        addLayoutComponent(comp, null);
    }

    public void removeLayoutComponent(Component comp) {
        columns.remove(comp);
    }

    /** The visible components, in column order. */
    private List shown(Container parent) {
        List shown = new ArrayList();
        Component[] all = parent.getComponents();
        for (int i = 0; i < all.length; i++) {
            if (all[i].isVisible()) {
                int at = 0;
                // Inserting after every entry of an equal or lower column keeps the sort stable:
                // children in columns 1, 0, 1 come out as 0, 1, 1, with the two column-1 children
                // in their container order.
                while (at < shown.size() && column((Component) shown.get(at)) <= column(all[i])) {
                    at++;
                }
                shown.add(at, all[i]);
            }
        }
        return shown;
    }

    private int column(Component comp) {
        Integer column = (Integer) columns.get(comp);
        return column == null ? 0 : column.intValue();
    }

    public Dimension preferredLayoutSize(Container parent) {
        List shown = shown(parent);
        Insets in = parent.getInsets();
        int width = 0;
        int height = 0;
        for (int i = 0; i < shown.size(); i++) {
            Dimension d = ((Component) shown.get(i)).getPreferredSize();
            width += d.width + (i > 0 ? hgap : 0);
            height = Math.max(height, d.height);
        }
        // Width is the sum of preferred widths, plus hgap between neighbours and one hgap margin
        // on each side; widths 50 and 30 with hgap 4 and no insets give 50 + 4 + 30 + 8 = 92.
        return new Dimension(width + in.left + in.right + 2 * hgap, height + in.top + in.bottom + 2 * vgap);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container parent) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public void layoutContainer(Container parent) {
        List shown = shown(parent);
        Insets in = parent.getInsets();
        int x = in.left + hgap;
        // Every child gets the same height, the inner height less one vgap above and one below;
        // the row does not wrap when it is wider than the container.
        int height = parent.getHeight() - in.top - in.bottom - 2 * vgap;
        for (int i = 0; i < shown.size(); i++) {
            Component comp = (Component) shown.get(i);
            int width = comp.getPreferredSize().width;
            comp.setBounds(x, in.top + vgap, width, height);
            x += width + hgap;
        }
    }

    public float getLayoutAlignmentX(Container target) {
        return 0f;
    }

    public float getLayoutAlignmentY(Container target) {
        return 0f;
    }

    public void invalidateLayout(Container target) {
    }
}
