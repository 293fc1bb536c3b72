package syviza.definition;

/** Stand-in: the on/off setting with only the members the value files call. */
public final class Toggle {
    public static final Toggle ON = new Toggle("ON");
    public static final Toggle OFF = new Toggle("OFF");

    private String name;

    private Toggle(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
