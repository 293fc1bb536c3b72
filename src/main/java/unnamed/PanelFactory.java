/*
 * Builds detail views and field panels for one FieldGroup. createPanel captions a FieldPanel from
 * the spec and applies the group's format. It then binds the group's data and the spec's enabled
 * state to the panel's view.
 */
package unnamed;

import portal.publishers.Publisher;
import portal.ui.widgets.EnabledBinding;
import portal.ui.widgets.FieldPanel;
import portal.ui.widgets.PublisherBinding;

final class PanelFactory {

    PanelFactory(FieldGroup  group)
    {
        m_group = group;
    }

    public final DetailView createDetail (FieldSpec  spec)
    {
        return new DetailView (spec);
    }

    /**
     * Returns null instead of a view, so callers must handle a missing detail.
     */
    public final DetailView createEmptyDetail (FieldSpec  spec)
    {
        return null;
    }

    public final FieldPanel createPanel (FieldSpec  spec)
    {
        FieldPanel  panel = new FieldPanel ();
        panel.setCaption(spec.getLabel());
        panel.setFormat(m_group.getFormat());
        Publisher  data = m_group.getData();
        // The binding objects are not kept in a field. The PanelUpdater receives this factory, the
        // panel and the data publisher.
        new PublisherBinding (
            data, panel.getView(), new PanelUpdater (this, panel, data));
        new EnabledBinding(spec.getEnabledState(), panel.getView());
        return panel;
    }

    public final boolean isVisible()
    {
        return true;
    }

    private FieldGroup m_group = null;
}
