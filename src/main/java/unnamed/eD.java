package unnamed;

// Holder of strings the code keeps hidden; left opaque, each member gives back its own key name.
public final class eD {
    public static final eD LR = new eD("LR");
    public static final eD abL = new eD("abL");

    private final String key;

    private eD(String key) {
        this.key = key;
    }

    public String a(String[] args) {
        return key;
    }
}
