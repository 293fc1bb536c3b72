package unnamed;

// A key source of its own: a table read for it is not shared with other tables.
public final class Signal implements SourceFactory {
}
