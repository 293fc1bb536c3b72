package portal.publishers;

import java.util.Collections;

import unnamed.NumericValue;

/** The sources of a number entry: its smallest value, its limits parsed from text, its (no) preset steps and its hint text. */
public class Spinner extends ValuePublisher {
    /** Shown until the bound value is known. */
    public static final Spinner MINIMUM = new Spinner(NumericValue.ONE);
    /** No preset values: the number is typed. */
    public static final Spinner INCREMENT = new Spinner(Collections.EMPTY_LIST);

    public Spinner(Object value) {
        super(value);
    }

    /** A limit given as text. */
    public static Spinner parse(String text) {
        return new Spinner(new NumericValue(Integer.parseInt(text.trim())));
    }
}
