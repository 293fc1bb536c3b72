package portal.ui.widgets;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import portal.publishers.Publisher;

/**
 * Shows a set of items, each with its own visibility source; a single
 * visible item is shown alone, several visible items are shown as tabs.
 */
public final class TabbedSelector implements PortalWidget {

    /**
     * Holds either the single shown item or the tabbed pane, always in its center.
     */
    final JPanel panel = new JPanel( new BorderLayout() );

    /**
     * the tabbed pane used when several items are visible.
     */
    final JTabbedPane tabs = new JTabbedPane();

    /**
     * all items which can be shown.
     */
    final List items = new ArrayList();

    /**
     * Binds the visibility sources of all items to the panel.
     */
    final SourceBinder binder = new SourceBinder();

    /**
     * the items currently shown, in order.
     */
    final List selected = new ArrayList();

    /**
     * returns the GUI component for this TabbedSelector.
     *
     * @return <code>javax.swing.JComponent</code> representing this object.
     */

    public final JComponent getComponent() {
        return this.panel;
    }

    /**
     * rebuilds the panel from the visible items; an item without a
     * visibility value stays shown only if it was shown before.
     */

    void refreshTabs() {
        this.panel.removeAll();
        // This copies the selection before it is cleared. An item whose visibility has no value
        // keeps the state it had in this copy.
        final List previous = new ArrayList( this.selected );
        this.selected.clear();

        // Items are tested in the order of the items list, so tabs keep that order.
        for( TabItem item : (List<TabItem>) this.items ) {
            // A visibility value must be a Boolean.
            if( item.getVisibility().hasValue()
                    ? ( (Boolean) item.getVisibility().getValue() ).booleanValue()
                    : previous.contains( item ) ) {
                this.selected.add( item );
            }
        }

        // With no item visible, the panel is left empty.
        if( !this.selected.isEmpty() ) {
            if( this.selected.size() == 1 ) {
                // A single item is shown without tabs, and the pane is emptied so it holds no
                // stale items.
                this.tabs.removeAll();
                this.panel.add( ( (TabItem) this.selected.get( 0 ) ).getComponent(), "Center" );
            } else {
                // The selected tab is read before removeAll, so the same component can be
                // reselected if it is still shown.
                final Component selectedComponent = this.tabs.getSelectedComponent();
                this.tabs.removeAll();

                for( TabItem item : (List<TabItem>) this.selected ) {
                    this.tabs.addTab( item.getTitle(), item.getComponent() );
                    // Components are compared by identity, not with equals.
                    if( selectedComponent == item.getComponent() ) {
                        this.tabs.setSelectedComponent( selectedComponent );
                    }
                }

                this.panel.add( this.tabs, "Center" );
            }

            this.panel.revalidate();
            this.panel.repaint();
        }
    }

    /**
     * binds the visibility sources of all items to this panel.
     */

    void bindItems() {
        final List sources = new ArrayList();

        for( TabItem item : (List<TabItem>) this.items ) {
            sources.add( item.getVisibility() );
        }

        this.binder.bindAll( (Publisher[]) sources.toArray( new Publisher[ 0 ] ),
                this.panel, new TabRefresher( this ) );
    }
}
