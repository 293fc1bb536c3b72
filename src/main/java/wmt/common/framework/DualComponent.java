/*
 * Declares a component that pairs a primary and a secondary framework component, each with its own
 * ID, where setSecondary attaches the secondary through a LinkType.
 */
package wmt.common.framework;

import unnamed.Entity;

public interface DualComponent extends Entity, Stateful, Protectable, ComponentNode, Identifiable, FrameworkComponent
{

    public abstract FrameworkComponent getPrimaryComponent();

    public abstract FrameworkComponent getSecondaryComponent();

    public abstract String getPrimaryID();

    public abstract String getSecondaryID();

    public abstract void setSecondary(LinkType link, FrameworkComponent component);

    public abstract boolean isProtected();
}
