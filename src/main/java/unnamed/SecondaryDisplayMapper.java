package unnamed;

import portal.publishers.Publisher;

/** The secondary display's text publisher, handed on to a watcher. */
final class SecondaryDisplayMapper extends PrimaryDisplayMapper {
    SecondaryDisplayMapper(EthernetPortPanel panel, Publisher display) {
        super(panel, display);
    }
}
