package wmt.common.framework;

/**
 * Edits a component's state: set a value, clear it, commit it.
 */
public interface StateEditor
{
    void setValue(Object value);

    void clearValue();

    void commit();
}
