package syviza.definition;

// The group of device objects a definition belongs to; its number is the OID arc below the enterprise arc.
public final class ObjectClass {
    public static final ObjectClass CONFIG = new ObjectClass("config", 1);
    public static final ObjectClass STATUS = new ObjectClass("status", 2);
    public static final ObjectClass FAULT = new ObjectClass("fault", 3);
    public static final ObjectClass PERFORM = new ObjectClass("perform", 4);
    public static final ObjectClass CAPABILITY = new ObjectClass("capability", 5);
    public static final ObjectClass EVENT = new ObjectClass("event", 6);
    public static final ObjectClass RUNTIME = new ObjectClass("runtime", 7);

    private static final ObjectClass[] ALL = { CONFIG, STATUS, FAULT, PERFORM, CAPABILITY, EVENT, RUNTIME };

    private final String name;
    private final int number;

    private ObjectClass(String name, int number) {
        this.name = name;
        this.number = number;
    }

    /**
     * The class of that name in any case, or null for a missing or unknown name.
     */
    public static ObjectClass fromName(String name) {
        for (int i = 0; i < ALL.length; i++) {
            if (ALL[i].name.equalsIgnoreCase(name)) {
                return ALL[i];
            }
        }
        return null;
    }

    public int getNumber() {
        return number;
    }

    public String toString() {
        return name;
    }
}
