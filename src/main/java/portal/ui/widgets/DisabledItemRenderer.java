package portal.ui.widgets;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.List;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

import portal.publishers.ValuePublisher;

import unnamed.PublisherProvider;

import wmt.common.gui.utilities.PortalLookAndFeel;

/**
 * An implementation of ListCellRenderer which draws certain list items in
 * the error color. When the filter's publisher has a value, that value is
 * the list of allowed items; when it has none, items are only allowed while
 * the publisher is not in an error state.
 */
public final class DisabledItemRenderer implements ListCellRenderer {

  /**
   * the renderer responsible for drawing the cell.
   */
  private final ListCellRenderer delegate;

  /**
   * supplies the publisher deciding which items are allowed; when it
   * supplies null, every item is allowed.
   */
  private final PublisherProvider filter;

  /**
   * constructor for a new DisabledItemRenderer; allowed items are drawn by
   * the <code>delegate</code> renderer as they are, the others are drawn by
   * it in the "Error" color of the look and feel.
   *
   * @param delegate is the delegate renderer.
   * @param filter supplies the publisher deciding which items are allowed.
   */

  public DisabledItemRenderer( final ListCellRenderer delegate,
                               final PublisherProvider filter ) {
    // The delegate draws every cell, allowed or not; this renderer only changes the list colors
    // around its call.
    this.delegate = delegate;
    this.filter = filter;
  }

  /**
   * sets the colors if need be.
   *
   * @param list the list.
   * @param value the cell object value.
   * @param index the cell index.
   * @param isSelected whether the item is selected.
   * @param cellHasFocus whether the cell is being focused.
   * @return a Component prepared to render.
   */

  public final Component getListCellRendererComponent(
          final JList list, final Object value, final int index,
          final boolean isSelected, final boolean cellHasFocus ) {
    // The list is shared by every cell, so its own colors are saved here and put back in the
    // finally block. Otherwise one error cell would color all later cells.
    final Color sc = list.getSelectionForeground();
    final Color c  = list.getForeground();

    try {
      // With no publisher, every item is allowed. A publisher with a value must be a
      // ValuePublisher whose value is a List, and the item is allowed only if that list contains
      // it. Without a value, items are allowed only while the status reports no error.
      final boolean allowed = ( filter.getPublisher() == null )
              || ( ( (ValuePublisher) filter.getPublisher() ).hasValue()
                      ? ( (List) ( (ValuePublisher) filter.getPublisher() ).getValue() ).contains( value )
                      : !( (ValuePublisher) filter.getPublisher() ).getStatus().hasError() );

      if( !allowed ) {
        // The error color is set on the list before the delegate is called, so the delegate draws
        // with it.
        list.setSelectionForeground( PortalLookAndFeel.getColor(
                "Error" ) );
        list.setForeground( PortalLookAndFeel.getColor( "Error" ) );

        final Component rc =
                delegate.getListCellRendererComponent(
                        list, value, index, isSelected, cellHasFocus );
        // The delegate's component is placed in a fresh panel, where it fills the center of the
        // BorderLayout.
        final JPanel jp    = new JPanel( new BorderLayout() );

        jp.add( rc );
        return jp;
      }

      return delegate.getListCellRendererComponent( list, value, index,
              isSelected, cellHasFocus );
    } finally {
      // This runs on both return paths and on exceptions, so the list always ends each call with
      // its own colors.
      list.setSelectionForeground( sc );
      list.setForeground( c );
    }
  }
}
