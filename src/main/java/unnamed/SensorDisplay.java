/*
 * Keeps a port's device context, port id and refresh interval. From these it hands out a publisher
 * of the port's PORT_BER column and a constant units value of 1000.
 */
package unnamed;

import portal.publishers.ConstantPublisher;
import portal.publishers.Publisher;
import syviza.definition.ProtocolFields;
import wmt.common.framework.DisplayModes;
import wmt.common.sensormodels.SensorModel;

/** A port's error-rate reading (the device counts thousandths), refreshed at its interval. */
final class SensorDisplay {
    private final DeviceContext context;
    private final PortId port;
    private final int refreshInterval;

    SensorDisplay(Object owner, String name, DisplayModes mode, boolean paused, DeviceContext context,
            PortId port, int refreshInterval) {
        this.context = context;
        this.port = port;
        this.refreshInterval = refreshInterval;
    }

    Publisher getReading(SensorModel model) {
        // Each call builds a new PortPublishers source from the stored context and port.
        return PortPublishers.create(context, port).getColumn(ProtocolFields.PORT_BER);
    }

    Publisher getUnits() {
        // The units never change, so a ConstantPublisher serves them.
        return new ConstantPublisher(new NumericValue(1000));
    }

    SensorDisplay getSettings() {
        return this;
    }

    int getRefreshInterval() {
        return refreshInterval;
    }
}
