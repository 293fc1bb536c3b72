package unnamed;

import syviza.definition.EnumRegistry;

// An enumerated type: its values in code order as choices, looked up by code or name, open to new values.
public class EnumType {
    private final String name;
    private final Class elementClass;
    private final EnumFactory factory;

    public EnumType(String name, Class elementClass, EnumFactory factory) {
        this.name = name;
        this.elementClass = elementClass;
        this.factory = factory;
        EnumRegistry.add(this);
    }

    public final String getName() {
        return name;
    }

    /**
     * The values in code order; each shows its display name.
     */
    public final Object[] getChoices() {
        return AttributedEnum.values(elementClass);
    }

    /**
     * The value with the given code, or null if the type has none.
     */
    public final AttributedEnum fromCode(int code) {
        return AttributedEnum.fromCode(elementClass, code);
    }

    public final AttributedEnum fromName(String name) {
        return AttributedEnum.fromName(elementClass, name);
    }

    /**
     * Adds a value that the device's definitions name; a code the type already has keeps its value.
     */
    public final void addValue(String enumName, int code, String display) {
        if (fromCode(code) == null) {
            factory.create(display, code);
        }
    }
}
