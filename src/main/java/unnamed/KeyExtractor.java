package unnamed;

import portal.publishers.RowReference;

/** Computes a key from a row. */
public interface KeyExtractor {
    Object extract(RowReference row);
}
