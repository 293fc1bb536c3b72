package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.TimeZone;

import javax.swing.JComboBox;

/** A combo box of time zone ids; its selection listeners hear each zone the user picks. */
public class TimeZoneComboBox extends JComboBox {
    public TimeZoneComboBox(String[] zoneIds) {
        super(zoneIds);
    }

    public void addSelectionListener(final SelectionListener listener) {
        addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    listener.selectionChanged(new SelectionEvent(TimeZoneComboBox.this));
                }
            }
        });
    }

    /** The selected zone id, or null when none is selected. */
    public Object getValue() {
        return getSelectedItem();
    }

    /** The selected zone, or null when none is selected. */
    public TimeZone getSelectedZone() {
        return getSelectedItem() == null ? null : TimeZone.getTimeZone((String) getSelectedItem());
    }

    public void setSelectedZone(TimeZone zone) {
        setSelectedItem(zone.getID());
    }
}
