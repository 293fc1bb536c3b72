package portal.ui.widgets;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

import unnamed.Axis;
import unnamed.ColumnConstraint;
import unnamed.FilterContents;

import wmt.common.framework.AxisType;

/**
 * DualFilterPanel provides a simple panel with two filter columns; the
 * right column is only used for ring protection axes.
 */

public final class DualFilterPanel {

  /**
   * the left column panel.
   */
  private final FilterColumn leftColumn;

  /**
   * the right column panel.
   */
  private final FilterColumn rightColumn;

  /**
   * the layout manager for the dual filter panel.
   */
  private final DualColumnLayout layout = new DualColumnLayout( 6, 6 );

  /**
   * the base GUI container.
   */
  private final JPanel container = new JPanel( layout );

  /**
   * temp map for left-panel.
   */
  private final Map leftSelection = new HashMap();

  /**
   * temp map for right-panel.
   */
  private final Map rightSelection = new HashMap();

  /**
   * DualFilterPanel constructor; takes a FilterColumnFactory so that the
   * right and left columns are built by the same factory.
   *
   * @param factory the factory building both columns.
   */

  public DualFilterPanel( final FilterColumnFactory factory ) {
    // Each create() call yields a separate column, so the two columns come from the same factory
    // but are not shared.
    this.leftColumn  = factory.create();
    this.rightColumn = factory.create();

    leftColumn.addTo( container, new ColumnConstraint( 2 ) );
    rightColumn.addTo( container, new ColumnConstraint( 3 ) );
  }

  /**
   * updates the filters and the source.
   *
   * @param contents the contents of the filters and the selects.
   * @param axis the axis.
   * @param axis_type the type of the axis.
   */

  public final void update( final FilterContents contents,
                            final Axis axis,
                            final AxisType axis_type ) {
    // Both maps are emptied on every update so no selection from an earlier update is carried
    // over. The right map stays empty whenever only the left column is used.
    leftSelection.clear();
    rightSelection.clear();

    // Contents that are not dual always go whole to the left column.
    final boolean needs_alter = contents.isDual();

    if( !needs_alter ) {
      // only one column is needed.
      leftColumn.update( contents, axis, leftSelection );
      layout.arrange( false, leftSelection, rightSelection );
    } else {
      // Dual contents are split only for ring protection axes. For any other axis type, the whole
      // contents go to the left column.
      if( axis_type == AxisType.RING_PROTECTION ) {
        // both columns are shown.
        leftColumn.update( contents.getLeft(), axis,
                                    leftSelection );
        rightColumn.update( contents.getRight(), axis,
                                     rightSelection );
        // The true flag makes the layout show the right column as well.
        layout.arrange( true, leftSelection, rightSelection );
      } else {
        // show only left and update left.
        leftColumn.update( contents, axis, leftSelection );
        layout.arrange( false, leftSelection, rightSelection );
      }
    }
  }

  /**
   * returns the GUI presentation.
   *
   * @return <code>javax.swing.JPanel</code>.
   */

  public final JPanel getPanel() {
    return container;
  }
}
