package unnamed;

import portal.publishers.Publisher;

// The selected alarm units, as a SourceSet value.
class SourceSelection extends Publisher {
    SourceSelection(SourceSet sources) {
        super(sources);
    }
}
