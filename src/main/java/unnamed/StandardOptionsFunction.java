package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.Evaluator;
import portal.publishers.ValueSource;

/**
 * Builds the list of standard options. ANSI comes first, only when includeAnsi is set, and ETSI is
 * always added. The owning editor decides each option's availability from the transport types list
 * read from the source.
 */
final class StandardOptionsFunction implements Evaluator {
    private CircuitEditor owner;
    private boolean includeAnsi;
    private ValueSource sourceList;

    public Object evaluate( final ValueSource[] args ) {
        final List standards = new ArrayList();

        if (includeAnsi) {
             // The source list is read separately for each option, up to two reads per evaluation.
             standards.add(new StandardOption("ANSI", "ANSI", CircuitEditor.isAvailable(owner, "ANSI", (List)sourceList.get())));
        }
        standards.add(new StandardOption("ETSI", "ETSI", CircuitEditor.isAvailable(owner, "ETSI", (List)sourceList.get())));
        
        return standards;
    }

    StandardOptionsFunction( final CircuitEditor owner,
                             final boolean includeAnsi,
                             final ValueSource transportTypesSource) {
        this.owner = owner;
        this.includeAnsi = includeAnsi;
        this.sourceList = transportTypesSource;
    }
}
