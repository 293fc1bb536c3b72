package unnamed;

import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JPanel;

import portal.ui.widgets.DateTimeField;
import portal.ui.widgets.TimezoneSelector;

/** The date and time screen: the device's date, time and time zone, shown and set on the device. */
public final class DateTimePanel extends JPanel {
    public DateTimePanel(DeviceContext context) {
        super(new FlowLayout(FlowLayout.LEFT, 12, 12));
        DeviceClock time = new DeviceClock(context);
        DateTimeField field = new DateTimeField();
        field.bind(time, time);
        TimezoneSelector zone = new TimezoneSelector();
        zone.bind(time);
        JPanel fields = new JPanel(new GridLayout(0, 1, 0, 6));
        fields.add(field.getComponent());
        fields.add(zone.getComponent());
        add(fields);
    }
}
