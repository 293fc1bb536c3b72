package unnamed;

/**
 * Something that can be locked against changes.
 */
public interface Lockable
{
}
