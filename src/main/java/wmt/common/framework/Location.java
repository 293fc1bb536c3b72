package wmt.common.framework;

/**
 * Where a component sits in the equipment.
 */
public interface Location
{
}
