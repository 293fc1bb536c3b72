package unnamed;

/** Formats the value it watches as text, or null when there is none. */
public interface ValueFormatter {
    String format();
}
