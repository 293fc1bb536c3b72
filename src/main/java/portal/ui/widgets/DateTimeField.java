package portal.ui.widgets;

import java.awt.BorderLayout;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;

import unnamed.TimeZoneComboBox;
import unnamed.TimeZones;
import unnamed.Trigger;

import wmt.common.framework.ZonedTime;

/**
 * Shows and sets a date and time (a ZonedTime source) in the zone of a zone source; picking
 * another zone sets it on the zone source and shows the same instant in that zone.
 */
public final class DateTimeField implements PortalWidget {
    private final JPanel panel = new JPanel(new BorderLayout(6, 0));
    final JSpinner control = new JSpinner(new SpinnerDateModel());
    final JSpinner.DateEditor dateEditor = new JSpinner.DateEditor(control, "yyyy-MM-dd HH:mm:ss");
    final TimeZoneComboBox zoneCombo = new TimeZoneComboBox(TimeZones.available());
    /** The date in the zone it is shown in; it starts at the time the field is made. */
    final ValuePublisher zonedValue = new ValuePublisher(new ZonedTime(new Date(), TimeZone.getDefault()));
    Publisher dateSource;
    Publisher zoneSource;
    private final SourceBinder binder = new SourceBinder();
    /** Set while the field shows a value, so its own changes are not taken as the user's. */
    private boolean showing;

    public DateTimeField() {
        control.setEditor(dateEditor);
        control.setEnabled(false);
        panel.add(control, BorderLayout.CENTER);
        panel.add(zoneCombo, BorderLayout.EAST);
        zoneCombo.addSelectionListener(new ZoneChangeForwarder(this));
        control.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                dateChanged();
            }
        });
        zonedValue.addTrigger(new Trigger() {
            public void fire() {
                show((ZonedTime) zonedValue.get());
            }
        });
        show((ZonedTime) zonedValue.get());
    }

    public void bind(Publisher date, Publisher zone) {
        this.dateSource = date;
        this.zoneSource = zone;
        binder.bindAll(new Publisher[] { date, zone }, panel, new DateTimeSync(this));
    }

    public JComponent getComponent() {
        return panel;
    }

    private void show(ZonedTime time) {
        showing = true;
        try {
            control.setValue(time.getDate());
            dateEditor.getTextField().setValue(time.getDate());
            zoneCombo.setSelectedZone(time.getTimeZone());
        } finally {
            showing = false;
        }
    }

    /** The user set another date: it goes to the date source, in the zone shown. */
    private void dateChanged() {
        if (!showing && dateSource != null && dateSource.hasValue()) {
            dateSource.setValue(new ZonedTime((Date) control.getValue(),
                    ((ZonedTime) zonedValue.get()).getTimeZone()));
        }
    }

    /** The user picked another zone: it goes to the zone source, at the instant shown. */
    void timeZoneChanged() {
        TimeZone zone = zoneCombo.getSelectedZone();
        if (!showing && zone != null && zoneSource != null && zoneSource.hasValue()) {
            zoneSource.setValue(new ZonedTime((ZonedTime) zonedValue.get(), zone));
        }
    }
}
