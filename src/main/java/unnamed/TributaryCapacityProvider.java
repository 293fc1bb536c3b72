/*
 * Declares a store of capacity data keyed by TributaryKey: bus and tributary capacity lists, a
 * capacity with its maximum, and primary and secondary bus port numbers. It also declares which
 * keys are known, whether any exist, and a way to clear them all. Ports are also looked up by
 * CapacityId alone.
 */
package unnamed;

import wmt.common.framework.BusCapacity;
import wmt.common.framework.Port;
import wmt.common.framework.TributaryCapacity;

/** The ports of each capacity id with their bus and tributary capacities and bus ports. */
public interface TributaryCapacityProvider {
    Port[] getPorts();

    BusCapacity[] getBusCapacities(TributaryKey type);

    TributaryCapacity[] getTributaryCapacities(TributaryKey type);

    int getCapacity(TributaryKey type);

    int getMaxCapacity(TributaryKey type);

    boolean isKnown(TributaryKey type);

    void clear();

    void addType(TributaryKey type);

    void addBusCapacity(TributaryKey type, BusCapacity cap);

    void addTributaryCapacity(TributaryKey type, TributaryCapacity cap);

    void setCapacity(TributaryKey type, int capacity, int maxCapacity);

    /**
     * Takes the output port with the bus port number; the secondary setter takes only a number.
     */
    void setBusPort(TributaryKey type, Port outPort, int busPortNumber);

    void setSecondaryBusPort(TributaryKey type, int secondaryBusPortNumber);

    boolean hasTypes();

    /**
     * Unlike the other lookups, these take a CapacityId, not a full key.
     */
    Port getDefaultPort(CapacityId capId);

    Port getMappedPort(Port port, CapacityId capId);

    int getBusPort(TributaryKey type);

    int getSecondaryBusPort(TributaryKey type);

    boolean supportsPort(CapacityId capId, Port port);
}
