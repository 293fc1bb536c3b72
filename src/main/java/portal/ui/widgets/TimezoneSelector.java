package portal.ui.widgets;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.ValuePublisher;

import unnamed.TimeZoneComboBox;
import unnamed.TimeZones;

import wmt.common.gui.views.BasePanel;

/**
 * This is a <code>PortalWidget</code> for presenting and interacting with a
 * time zone value.
 */

public final class TimezoneSelector implements PortalWidget {

  /**
   * the binder is a utility class for cleanly handling the binding of a
   * function to a domain object.
   */
  private final SourceBinder binder = new SourceBinder();

  /**
   * the panel which holds the components for this object.
   */
  private final BasePanel panel = new BasePanel();

  /**
   * a combo box for selecting a time zone.
   */

  TimeZoneComboBox zoneCombo = new TimeZoneComboBox( TimeZones.available() );

  /**
   * the source holding the time zone.
   */
  ValuePublisher source;

  /**
   * initializes displaying components.
   */

  public TimezoneSelector() {
    // The label goes to the west. The combo box is added without a constraint, so BorderLayout
    // places it in the center.
    panel.setLayout( new BorderLayout() );

    panel.add( new JLabel( "Timezone:" ), "West" );  // NON-NLS

    panel.add( zoneCombo );
  }

  /**
   * binds a source to this object so that the combo box and the source
   * follow each other.
   *
   * @param axis the source.
   */

  public final void bind( final ValuePublisher axis ) {
    // The source is stored before the listener and the binding are created, so both find it set.
    source = axis;
    zoneCombo.addSelectionListener( new TimeZoneComboListener( this ) );

    // The panel is the component the binding is tied to.
    binder.bind( source, panel, new TimeZoneBinding( this ) );
  }

  /**
   * gets the component for this object.
   *
   * @return the panel.
   */

  public final JComponent getComponent() {
    return panel;
  }
}
