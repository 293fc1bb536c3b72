package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// An enumerated value (display name and code) that registers with its class when it is made.
public class AttributedEnum {
    /**
     * Values of each class (Class to List), in the order they were made.
     */
    private static final Map registry = new HashMap();

    private static final Comparator BY_CODE = new Comparator() {
        public int compare(Object a, Object b) {
            int x = ((AttributedEnum) a).getCode();
            int y = ((AttributedEnum) b).getCode();
            return x < y ? -1 : (x == y ? 0 : 1);
        }
    };

    private final String name;
    private final int code;
    private final Map attributes = new HashMap();

    protected AttributedEnum(String name, int code) {
        this.name = name;
        this.code = code;
        synchronized (registry) {
            List values = (List) registry.get(getClass());
            if (values == null) {
                values = new ArrayList();
                registry.put(getClass(), values);
            }
            values.add(this);
        }
    }

    public final String getName() {
        return name;
    }

    /**
     * The code the device uses for this value.
     */
    public int getCode() {
        return code;
    }

    protected final void addAttributes(Map attributes) {
        this.attributes.putAll(attributes);
    }

    public final Object getAttribute(Object key) {
        return attributes.get(key);
    }

    public String toString() {
        return name;
    }

    /**
     * The values of a class in code order.
     */
    public static AttributedEnum[] values(Class type) {
        List sorted;
        synchronized (registry) {
            List values = (List) registry.get(type);
            sorted = values == null ? new ArrayList() : new ArrayList(values);
        }
        Collections.sort(sorted, BY_CODE);
        return (AttributedEnum[]) sorted.toArray(new AttributedEnum[sorted.size()]);
    }

    /**
     * The value of a class with the given code, or null if the class has none.
     */
    public static AttributedEnum fromCode(Class type, int code) {
        AttributedEnum[] values = values(type);
        for (int i = 0; i < values.length; i++) {
            if (values[i].getCode() == code) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * The value of a class with the given name, or null if the class has none.
     */
    public static AttributedEnum fromName(Class type, String name) {
        AttributedEnum[] values = values(type);
        for (int i = 0; i < values.length; i++) {
            if (values[i].getName().equals(name)) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * Sets the values of a class to the given ones, for classes that list their own values.
     */
    protected static void register(AttributedEnum[] values, Class type) {
        synchronized (registry) {
            registry.put(type, new ArrayList(Arrays.asList(values)));
        }
    }
}
