package portal.ui.widgets;

import java.util.Map;

import javax.swing.JPanel;

import unnamed.Axis;
import unnamed.ColumnConstraint;
import unnamed.FilterContents;

/** One column of filter controls: shows the contents for an axis and records its selection in a map. */
public interface FilterColumn {
    void addTo(JPanel container, ColumnConstraint constraint);

    void update(FilterContents contents, Axis axis, Map selection);
}
