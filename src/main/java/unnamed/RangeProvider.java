package unnamed;

/** Provides the capacity range for the transmit or the receive direction. */
public interface RangeProvider {
    CapacityRange getRange(boolean transmit);
}
