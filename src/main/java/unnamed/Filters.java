package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import portal.publishers.Publisher;

// Filters a list of choices: by a predicate, or leaving out the items of a set (compared by equals).
public final class Filters {
    private Filters() {
    }

    /** The choices (a publisher or a collection) that the filter (a Predicate or a Set to leave out) keeps. */
    public static List filter(Object first, Object second) {
        Object choices = first instanceof Predicate ? second : first;
        Object filter = first instanceof Predicate ? first : second;
        if (choices instanceof Publisher) {
            choices = ((Publisher) choices).getValue();
        }
        List kept = new ArrayList();
        if (choices instanceof Collection) {
            for (Iterator i = ((Collection) choices).iterator(); i.hasNext();) {
                Object item = i.next();
                if (filter instanceof Predicate ? ((Predicate) filter).applies(item) : !new ArrayList((Set) filter).contains(item)) {
                    kept.add(item);
                }
            }
        }
        return kept;
    }
}
