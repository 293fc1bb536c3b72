package wmt.common.framework;

/**
 * An equipment part with an ID.
 */
public interface Identifiable
{
    String getID();
}
