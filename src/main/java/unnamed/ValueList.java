/*
 * Gathers the current values of a fixed array of sources into a ListValue, and offers a parser for
 * comma-separated integers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValueSource;

public class ValueList implements ValueFunction {
    ValueList(ValueSource[] values) {
        this.values = values;
    }

    /**
     * The inputs argument is ignored; each held source is read at call time, in array order.
     */
    public final Object compute(Publisher inputs[]) {
        List components = new ArrayList();
        ValueSource sources[];
        int count = (sources = values).length;
        for (int index = 0; index < count; index++) {
            ValueSource source = sources[index];
            components.add(source.getValue());
        }

        return new ListValue(components);
    }

    public ValueList() {
    }

    /**
     * Entries that Integer.valueOf rejects are printed and skipped, so "1,x,3" gives [1, 3].
     * Spaces are not trimmed, so " 2" is skipped as well, and an empty string gives an empty list.
     */
    public static List parseIntList(String s) {
        List ints = new ArrayList();
        String args[];
        int count = (args = s.split(",")).length;
        for (int index = 0; index < count; index++) {
            String arg = args[index];

            try {
                ints.add(Integer.valueOf(arg));
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
        }

        return ints;
    }

    private ValueSource values[];
}
