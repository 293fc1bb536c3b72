package unnamed;

/** A channel's address as its parts (VC number first). */
public final class ChannelAddress {
    private final int[] parts;

    public ChannelAddress(int[] parts) {
        this.parts = parts;
    }

    public int getPart(int index) {
        return this.parts[index];
    }
}
