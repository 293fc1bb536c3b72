package unnamed;

import java.util.prefs.Preferences;

/** Makes a stored value (a schedule) from a device table, a port's default or the user's preferences. */
public interface ValueConverter {
    ConvertedValue fromTable(Object table);

    Object createDefault(PortKey key);

    Object fromPreferences(Preferences prefs);
}
