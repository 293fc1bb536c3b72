package portal.config.ethernet.policer;

/** The handler of the port name column's values (names are kept as typed). */
final class NameValueHandler {
    NameValueHandler(PortSettingsPanel owner) {
    }
}
