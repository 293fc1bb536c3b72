package wmt.common.framework;

/**
 * Handles a change of a model property; as a display listener, the display's state is the property.
 */
public interface ChangeHandler extends DisplayChangeListener
{
    void handleChange(ModelProperty property);

    default void displayChanged(StatefulDisplay display)
    {
        handleChange(display.getState());
    }
}
