package wmt.common.framework;

// Hears the changes of the models it is registered with.
public interface ModelListener
{
    void modelChanged(Model model, ModelEvent event);
}
