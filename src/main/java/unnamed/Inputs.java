package unnamed;

import portal.publishers.ConstantPublisher;
import portal.publishers.Publisher;

// The plain input of a configuration item: whether it is triggered.
final class Inputs implements PublisherProvider {
    private final Publisher input;

    private Inputs(Publisher input) {
        this.input = input;
    }

    static Inputs create(ConfigModel config, ConfigScope scope, ItemDescriptor item) {
        return new Inputs(new ConstantPublisher(Boolean.valueOf(item.isTriggered())));
    }

    public Publisher getPublisher() {
        return input;
    }
}
