package unnamed;

// Raw bytes of a packed device value (OIDs, flag sets, statistics blocks).
public final class PackedData {
    private final byte[] bytes;

    public PackedData(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
