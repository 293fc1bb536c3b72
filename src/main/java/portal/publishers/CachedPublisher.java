package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/** Holds the last value of another publisher. */
public class CachedPublisher extends DerivedPublisher {
    public CachedPublisher(Publisher source) {
        super(new ValueFunction() {
            public Object compute(Publisher[] inputs) {
                return inputs[0].getValue();
            }
        }, source);
    }

    /** The values of several publishers as one list, once all have one. */
    public static Publisher merge(List publishers) {
        return new DerivedPublisher(new ValueFunction() {
            public Object compute(Publisher[] inputs) {
                List values = new ArrayList();
                for (int i = 0; i < inputs.length; i++) {
                    values.add(inputs[i].getValue());
                }
                return values;
            }
        }, (Publisher[]) publishers.toArray(new Publisher[0]));
    }
}
