package unnamed;

// The sequence-number size of a PPP bundle's fragments; NONE where the row has none.
public final class SequenceSize extends AttributedEnum {
    public static final SequenceSize NONE = new SequenceSize("None", -1);
    public static final SequenceSize LONG = new SequenceSize("Long", 0);
    public static final SequenceSize SHORT = new SequenceSize("Short", 1);

    private SequenceSize(String name, int code) {
        super(name, code);
    }
}
