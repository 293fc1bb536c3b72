package unnamed;

/** Stand-in: packed bytes with only the members the value files call. */
public final class PackedData {
    private byte[] bytes;

    public PackedData(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
