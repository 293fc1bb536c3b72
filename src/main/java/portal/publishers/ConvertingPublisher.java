package portal.publishers;

import java.util.ArrayList;

import unnamed.ValueConverter;

/** Publishes the converter a field reads its text with; also the fields' shared default inputs. */
public class ConvertingPublisher extends ValuePublisher {
    /** No options to offer. */
    public static final ValuePublisher DEFAULT_OPTIONS = new ConstantPublisher(new ArrayList());
    /** No extra hint text. */
    public static final ValuePublisher DEFAULT_EXTRA = new ConstantPublisher("");
    /** No default value. */
    public static final ValuePublisher DEFAULT_VALUE = new ConstantPublisher(null);
    /** No fallback value. */
    public static final ValuePublisher DEFAULT_FALLBACK = new ConstantPublisher(null);

    public ConvertingPublisher(ValueConverter converter) {
        super(converter);
    }
}
