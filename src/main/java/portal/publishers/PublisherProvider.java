package portal.publishers;

import unnamed.ConfigContext;

// Makes the publisher of a configuration item for a context, and reads the item's value from it.
public interface PublisherProvider {
    Publisher create(ConfigContext context);

    Object extract(Publisher publisher);
}
