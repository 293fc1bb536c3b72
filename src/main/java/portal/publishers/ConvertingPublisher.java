package portal.publishers;

import java.util.Collections;

/** Publishes the converter an entry field reads its text with; and the defaults of an entry field's sources. */
public final class ConvertingPublisher extends ValuePublisher {
    /** No items to choose from. */
    public static final ValuePublisher DEFAULT_OPTIONS = new ValuePublisher(Collections.EMPTY_LIST);
    /** No extra hint text. */
    public static final ValuePublisher DEFAULT_EXTRA = new ValuePublisher("");
    /** No default value. */
    public static final ValuePublisher DEFAULT_VALUE = new ValuePublisher(null);
    /** No fallback value. */
    public static final ValuePublisher DEFAULT_FALLBACK = new ValuePublisher(null);

    public ConvertingPublisher(Converter converter) {
        super(converter);
    }
}
