/*
 * Defines five fixed configuration keys, each holding a localized name, a localized description
 * and the Java class its value must have. The keys are built once in the static initializer from
 * message entries, and the constructor is private, so no other code can make new keys. Keys
 * compare by value rather than by identity, and toString returns the localized name.
 */
package portal.diagnostics.ethernet;

import unnamed.LevelType;
import unnamed.Messages;
import unnamed.PortKey;

public final class ConfigKey {
    private final String name;
    private final String description;
    private Class valueType;
    public static final ConfigKey PRIMARY_COUNT;
    public static final ConfigKey SECONDARY_COUNT;
    public static final ConfigKey OPTION;
    public static final ConfigKey PORT;
    public static final ConfigKey LEVEL;

    static {
        // Each name and description is formatted with no arguments, and the resulting strings are
        // stored once when the class loads.
        String keyName = Messages.PRIMARY_COUNT_NAME.format(new String[0]);
        String description = Messages.PRIMARY_COUNT_DESCRIPTION.format(new String[0]);
        PRIMARY_COUNT = new ConfigKey(keyName, description, Integer.class);
        String name = Messages.SECONDARY_COUNT_NAME.format(new String[0]);
        description = Messages.SECONDARY_COUNT_DESCRIPTION.format(new String[0]);
        SECONDARY_COUNT = new ConfigKey(name, description, Integer.class);
        name = Messages.OPTION_NAME.format(new String[0]);
        description = Messages.OPTION_DESCRIPTION.format(new String[0]);
        OPTION = new ConfigKey(name, description, DiagnosticOption.class);
        name = Messages.PORT_NAME.format(new String[0]);
        description = Messages.PORT_DESCRIPTION.format(new String[0]);
        PORT = new ConfigKey(name, description, PortKey.class);
        name = Messages.LEVEL_NAME.format(new String[0]);
        description = Messages.LEVEL_DESCRIPTION.format(new String[0]);
        LEVEL = new ConfigKey(name, description, LevelType.class);
    }

    private ConfigKey(String name, String description, Class valueType) {
        this.name = name;
        this.description = description;
        this.valueType = valueType;
    }

    public final String getName() {
        return this.name;
    }

    public final String toString() {
        return this.name;
    }

    /**
     * Two keys are equal only when both are exactly ConfigKey and their value type, description
     * and name all match, where null matches only null. The first field that differs returns
     * false.
     */
    public final boolean equals(Object target) {
        if (this == target) {
            return true;
        } else if (target != null && this.getClass() == target.getClass()) {
            ConfigKey key = (ConfigKey) target;
            if (this.valueType != null) {
                if (!this.valueType.equals(key.valueType)) {
                    return false;
                }
            } else if (key.valueType != null) {
                return false;
            }

            if (this.description != null) {
                if (!this.description.equals(key.description)) {
                    return false;
                }
            } else if (key.description != null) {
                return false;
            }

            if (this.name != null) {
                if (!this.name.equals(key.name)) {
                    return false;
                }
            } else if (key.name != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Combines the same three fields that equals compares, so equal keys get equal hashes, and a
     * null field adds 0. Example: a name hash of 1, a description hash of 2 and a type hash of 3
     * give (1*31+2)*31+3 = 1026.
     */
    public final int hashCode() {
        int nameHash = this.name != null ? this.name.hashCode() : 0;
        int descHash = this.description != null ? this.description.hashCode() : 0;
        int valueTypeHash = (nameHash * 31 + descHash) * 31
        + (this.valueType != null ? this.valueType.hashCode() : 0);
        return valueTypeHash;
    }
}
