package unnamed;

/**
 * Where Persistent objects are stored.
 */
public interface DataBase
{
}
