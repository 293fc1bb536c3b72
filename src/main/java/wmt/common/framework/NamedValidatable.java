/*
 * Adds to ModelElement a name and a check of whether the model is currently valid.
 */
package wmt.common.framework;

public interface NamedValidatable
    extends ModelElement
{

    public abstract boolean isModelValid();

    public abstract String getName();
}
