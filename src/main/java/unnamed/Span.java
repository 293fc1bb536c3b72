package unnamed;

// How much of the priority range a policer covers, by the code the device uses.
public final class Span extends AttributedEnum {
    public static final Span FULL = new Span("Full", 0);
    public static final Span HALF = new Span("Half", 1);

    private Span(String name, int code) {
        super(name, code);
    }
}
