package syviza.definition;

import java.util.HashMap;
import java.util.Map;

// One named attribute of an enumerated value, as the values' constructors pass them.
final class AttributeSpec
{
    private final String name;
    private final Object value;

    AttributeSpec(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    /**
     * The attributes as a map from name to value.
     */
    static Map toAttributeMap(AttributeSpec[] specs) {
        Map map = new HashMap();
        for (int i = 0; i < specs.length; i++) {
            map.put(specs[i].name, specs[i].value);
        }
        return map;
    }
}
