package unnamed;

/**
 * The context in which a Persistent object reads its DataBase.
 */
public interface DataContext
{
}
