package unnamed;

// A key of a value kept in a context (Context.cached); equal only to itself.
public final class CacheKey {
}
