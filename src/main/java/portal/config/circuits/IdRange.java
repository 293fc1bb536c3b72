package portal.config.circuits;

/** A range of circuit ids; the Range that createRanges builds. */
public class IdRange extends Range {
    public IdRange(int min, int max) {
        super(min, max);
    }
}
