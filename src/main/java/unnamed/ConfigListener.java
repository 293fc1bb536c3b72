package unnamed;

/** Told of each configuration change. */
public interface ConfigListener {
    void onChange(ConfigChange change);
}
