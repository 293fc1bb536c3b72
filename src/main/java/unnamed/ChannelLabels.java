package unnamed;

// Labels of the channels of the interface table.
public final class ChannelLabels {
    private ChannelLabels() {
    }

    public static String forId(int id) {
        return "Channel " + id;
    }
}
