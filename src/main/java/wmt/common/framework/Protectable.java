package wmt.common.framework;

/**
 * An equipment part that may be protected.
 */
public interface Protectable
{
}
