package unnamed;

import portal.publishers.Publisher;

/** The text of a side value. */
final class SideTextFunction extends ValueTextFunction {
    SideTextFunction(Publisher value) {
        super(value);
    }
}
