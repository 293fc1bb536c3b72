package unnamed;

import syviza.definition.EthernetCePortType;

// A GEv3 product, keyed like a port, with the number of ports and channels its circuits count.
public final class ProductType extends PortKey {
    public static final ProductType DAC_GEv3 = new ProductType(1, 4, 4);
    public static final ProductType PROTECTED_ETH_FUNCTION = new ProductType(2, 4, 4);
    public static final ProductType IDU_GEv3 = new ProductType(3, 2, 0);
    private final int ports;
    private final int channels;

    private ProductType(int number, int ports, int channels) {
        super(number, EthernetCePortType.NOT_AVAILABLE);
        this.ports = ports;
        this.channels = channels;
    }

    public int getPorts() {
        return ports;
    }

    public int getChannels() {
        return channels;
    }
}
