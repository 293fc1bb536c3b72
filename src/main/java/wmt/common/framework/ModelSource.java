package wmt.common.framework;

/**
 * A source of a loaded model that tells its listeners of changes.
 */
public interface ModelSource
{
    boolean isModelValid();

    void addModelListener(ModelChangeListener listener);

    void removeModelListener(ModelChangeListener listener);
}
