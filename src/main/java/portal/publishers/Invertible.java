package portal.publishers;

/** An Operation, named for its inverse. */
public interface Invertible extends Operation {
}
