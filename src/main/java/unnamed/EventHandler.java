package unnamed;

/**
 * A command run for an event, such as a menu item's action.
 */
interface EventHandler
{
    void handle(Object event);
}
