package portal.publishers;

/** The ValueFunction of a FunctionPublisher. */
public interface PublisherFunction extends ValueFunction {
}
