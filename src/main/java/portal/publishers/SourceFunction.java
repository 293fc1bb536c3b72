package portal.publishers;

/** An Evaluator over value sources. */
public interface SourceFunction extends Evaluator {
}
