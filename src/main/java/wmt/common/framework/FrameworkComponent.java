package wmt.common.framework;

/**
 * A component of the equipment model.
 */
public interface FrameworkComponent extends Identifiable
{
}
