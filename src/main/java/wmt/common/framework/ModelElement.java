package wmt.common.framework;

/**
 * A part of a model that tells listeners of its changes.
 */
public interface ModelElement
{
    void addModelChangeListener(ModelChangeListener listener);

    void removeModelChangeListener(ModelChangeListener listener);
}
