/*
 * Extends ComponentGroup with access to its physical components, its logical elements and a
 * channel count.
 */
package wmt.common.framework;

public interface ComponentContainer
    extends ComponentGroup
{

    public abstract PhysicalComponent[] getPhysicalComponents();

    public abstract LogicalElement[] getComponents();

    public abstract int getChannelCount();
}
