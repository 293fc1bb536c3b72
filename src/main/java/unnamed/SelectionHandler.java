package unnamed;

/**
 * Told of the value picked in a StateView.
 */
public interface SelectionHandler
{
    void selected(Object value);
}
