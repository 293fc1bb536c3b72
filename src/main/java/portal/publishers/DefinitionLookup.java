package portal.publishers;

import unnamed.DefinitionRegistry;

// Resolves a definition by its name to the one the registry holds (device, rename or fallback).
public final class DefinitionLookup {
    private DefinitionLookup() {
    }

    /**
     * Null when the definition is null or the registry resolves nothing under its name.
     */
    public static DefinitionBase lookup(DefinitionBase def) {
        return def == null ? null : DefinitionRegistry.getInstance().getDefinition(def.getName());
    }
}
