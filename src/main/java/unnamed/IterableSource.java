package unnamed;

import java.util.Iterator;

/**
 * A source which is backed by or somehow provides access to aggregates of data access-able by an
 * {@link java.util.Iterator Iterator}.
 */
public interface IterableSource {
   /**
    * Gets an Iterator for this IterableSource
    *
    * @return A new Iterator for this IterableSource.
    */
   Iterator iterator();
}
