package unnamed;

import portal.publishers.Publisher;

/** The text of an item value. */
final class ItemTextFunction extends ValueTextFunction {
    ItemTextFunction(Publisher order) {
        super(order);
    }
}
