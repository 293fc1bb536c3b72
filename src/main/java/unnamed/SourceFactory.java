package unnamed;

// Makes the keys a device table's rows are read for.
public interface SourceFactory {
}
