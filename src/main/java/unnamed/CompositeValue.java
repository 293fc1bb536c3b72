package unnamed;

import wmt.common.framework.EventOID;

// The index of a device table row: its arcs; the last part takes the arcs left (an event OID).
public final class CompositeValue {
    private final int[] arcs;

    public CompositeValue(int[] arcs) {
        this.arcs = arcs;
    }

    public CompositeValue(EventOID index) {
        this(parse(index.getDotString()));
    }

    public int getInt(int i) {
        return arcs[i];
    }

    /** The arcs from the i-th on. */
    public CompositeValue getPart(int i) {
        int[] part = new int[arcs.length - i];
        System.arraycopy(arcs, i, part, 0, part.length);
        return new CompositeValue(part);
    }

    /** One byte per arc. */
    public byte[] toBytes() {
        byte[] bytes = new byte[arcs.length];
        for (int i = 0; i < arcs.length; i++) {
            bytes[i] = (byte) arcs[i];
        }
        return bytes;
    }

    private static int[] parse(String dotted) {
        String[] parts = dotted.split("\\.");
        int[] arcs = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            arcs[i] = Integer.parseInt(parts[i]);
        }
        return arcs;
    }

    public boolean equals(Object o) {
        return o instanceof CompositeValue && java.util.Arrays.equals(arcs, ((CompositeValue) o).arcs);
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(arcs);
    }
}
