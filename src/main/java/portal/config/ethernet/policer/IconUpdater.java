/*
 * A trigger that sets the owning PortPanel's icon to a colour-mode icon. It builds the icon from
 * the current definition and selection sources, but only while the panel's display state is
 * active.
 */
package portal.config.ethernet.policer;

import portal.publishers.ValueSource;

import unnamed.Trigger;

final class IconUpdater implements Trigger
{
    private ValueSource definitionSource;
    private ValueSource selectedSource;
    private PortPanel owner;

    IconUpdater(PortPanel owner, ValueSource definitionSource, ValueSource selectedSource)
    {
        this.owner = owner;
        this.definitionSource = definitionSource;
        this.selectedSource = selectedSource;
    }

    // implements Trigger
    public void fire()
    {
        // While the panel is inactive, firing does nothing, so the icon stays as it was last set.
        if (owner.displayState.isActive()) {
            owner.iconLabel.setIcon(PortStatusRenderer.createColorModeIcon(
                (syviza.definition.ColorMode) definitionSource.get(),
                0.75, false,
                ((Boolean) selectedSource.get()).booleanValue(), false));
        }
    }
}
