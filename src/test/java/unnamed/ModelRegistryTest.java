/*
 * Builds a parent and a child ModelRegistry, each with its own ModelBuilder, and checks how
 * getModel resolves one key under LOCAL and PARENT scope. The checks also cover the child after
 * its alternate providers are cleared and a registry with no parent.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import wmt.common.framework.NamedValidatable;

public class ModelRegistryTest {

    /** LOCAL models are built once; PARENT asks the parent for its LOCAL model; an unknown scope gives null. */
    @Test
    public void scopesResolveToTheirProviders() {
        ModelRegistry parent = new ModelRegistry(null);
        parent.setBuilder(new ModelBuilder(null));
        ModelRegistry child = new ModelRegistry(parent);
        child.setBuilder(new ModelBuilder(null));
        ModelKey key = new ModelKey(PropertyKeys.USER_PASSWORDS, Scopes.USER);

        NamedValidatable local = child.getModel(key, ProviderScope.LOCAL, true);
        assertSame(local, child.getModel(key, ProviderScope.LOCAL, true));
        // PARENT on the child returns the very instance the parent holds under LOCAL.
        assertSame(parent.getModel(key, ProviderScope.LOCAL, true), child.getModel(key, ProviderScope.PARENT, true));
        child.clearAlternateModelProviders();
        // Clearing the alternate providers leaves PARENT resolution unchanged.
        assertSame(parent.getModel(key, ProviderScope.LOCAL, true), child.getModel(key, ProviderScope.PARENT, true));
        // With a null parent, PARENT scope yields null.
        assertNull(new ModelRegistry(null).getModel(key, ProviderScope.PARENT, true));
    }
}
