package portal.config.ethernet.policer;

import unnamed.SourceFactory;

/** The shared source of the port keys the port tables are read for. */
final class PortKeySourceFactory implements SourceFactory {
}
