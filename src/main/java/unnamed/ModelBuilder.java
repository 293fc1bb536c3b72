/*
 * Maps a key's property to a new model on the device context; each call builds a fresh one, and
 * any other property gives null.
 */
package unnamed;

import wmt.common.framework.Model;

// Builds the model a key names, on the live device context.
public class ModelBuilder {
    private final DeviceContext context;

    public ModelBuilder(DeviceContext context) {
        this.context = context;
    }

    public Model build(ModelKey key) {
        // The key's property must not be null, as a switch on a null enum throws.
        switch (key.getProperty()) {
        case SUPPORT:
            return new SupportModel(context);
        case STATUS:
            return new StatusModel(context);
        case USER_PASSWORDS:
            return new AuthService(context);
        default:
            return null;
        }
    }
}
