package unnamed;

// Makes the formatters of date patterns.
final class DateFormats {
    private DateFormats() {
    }

    /** A formatter of the pattern, in UTC or (utc false) in this machine's zone. */
    static DateFormatter create(String pattern, boolean utc) {
        return new DateFormatter(pattern, utc);
    }
}
