package unnamed;

import portal.publishers.Publisher;

/** Supplies a publisher, or null when there is none. */
public interface PublisherProvider {
    Publisher getPublisher();
}
