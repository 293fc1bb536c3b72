package unnamed;

import java.util.List;

/** A list of values handed on as one value. */
public final class ListValue {
    private List values;

    public ListValue(List values) {
        this.values = values;
    }

    public List getValues() {
        return values;
    }

    public boolean equals(Object other) {
        return other instanceof ListValue && values.equals(((ListValue) other).values);
    }

    public int hashCode() {
        return values.hashCode();
    }
}
