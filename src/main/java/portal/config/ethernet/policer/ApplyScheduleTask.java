/*
 * Writes one schedule through a ConfigWriter. The port key and the text come from the owning
 * popup's sources, and the schedule data comes from a separate value source. The dependency list
 * names the same three sources that run reads.
 */
package portal.config.ethernet.policer;

import portal.publishers.Dependency;
import wmt.common.framework.Task;
import portal.publishers.ValueSource;

import unnamed.ConfigWriter;
import unnamed.PortKey;
import unnamed.ScheduleData;

/** Writes the current schedule for the selected source */
final class ApplyScheduleTask implements Task {

    private ConfigWriter writer;
    private ValueSource valueSupplier;
    private CellEditorPopup owner;
    
    ApplyScheduleTask(CellEditorPopup popup, ConfigWriter writer, ValueSource valueSupplier) {
        this.owner = popup;
        this.writer = writer;
        this.valueSupplier = valueSupplier;
    }
    
    public void run() {
        // The casts expect a PortKey, a String and a ScheduleData, and any other type throws
        // ClassCastException here.
        writer.write((PortKey)owner.source.get(), (String)owner.textValue.get(), (ScheduleData)valueSupplier.get());
    }

    public Dependency[] getDependencies() {
        return new Dependency[] { owner.source, valueSupplier, owner.textValue };
    }
}
