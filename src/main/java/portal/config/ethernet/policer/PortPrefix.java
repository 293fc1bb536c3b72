package portal.config.ethernet.policer;

/** The prefix of the port names in the preset popup (none). */
final class PortPrefix {
}
