package unnamed;

import portal.publishers.Publisher;

// The publishers the portal widgets of a container write to.
public final class PublisherFactory {
    private PublisherFactory() {
    }

    public static Publisher forContainer(PortalContainer container) {
        return container.statusRequested;
    }
}
