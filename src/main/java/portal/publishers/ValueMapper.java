package portal.publishers;

/** Maps one value to another. */
public interface ValueMapper {
    Object map(Object target);
}
