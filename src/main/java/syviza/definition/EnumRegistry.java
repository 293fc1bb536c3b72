package syviza.definition;

import java.util.HashMap;
import java.util.Map;

import unnamed.EnumType;

// The enumerated types made so far, found by the name the definition file gives them ("ENUM_" + type name).
public final class EnumRegistry {
    private static final Map types = new HashMap();

    private EnumRegistry() {
    }

    public static synchronized void add(EnumType type) {
        types.put("ENUM_" + type.getName(), type);
    }

    public static synchronized EnumType find(String name) {
        return (EnumType) types.get(name);
    }
}
