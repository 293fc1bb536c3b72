package unnamed;

/** Builds what a tile shows for a port state. */
abstract class DisplayFactory {
    abstract Object create(DeviceContext context, Object state);
}
