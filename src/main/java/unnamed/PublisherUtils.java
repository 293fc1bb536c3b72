/*
 * Joins two publishers into one Combiner over both, in the order first, second.
 */
package unnamed;

import portal.publishers.Combiner;
import portal.publishers.Publisher;

/** Small publisher helpers. */
final class PublisherUtils {
    static Publisher combine(Publisher first, Publisher second) {
        return new Combiner(new Object[] {first, second});
    }
}
