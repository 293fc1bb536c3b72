/*
 * Shows a device's logical components as a tree that is filled in off the Swing thread and rebuilt
 * on it. The constructor starts a daemon thread that runs load. Load reads the device through the
 * reactor if it has none yet, registers one shared change listener on every component and asks for
 * a first build. After that, each model or backend change calls update, which replaces the whole
 * root with a fresh tree. The Refresh button only asks the reactor to reload, and a failure in
 * load replaces the root with a message instead.
 */
package unnamed;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import portal.ui.widgets.ActionButton;

import wmt.common.framework.BaseService;
import wmt.common.framework.DisplayOptions;
import wmt.common.framework.LogicalComponent;
import wmt.common.framework.LogicalElement;
import wmt.common.framework.ModelChangeEvent;
import wmt.common.framework.ModelChangeListener;
import wmt.common.framework.PhysicalComponent;
import wmt.common.framework.ServiceChangeEvent;

/**
 * The components screen: the device's logical components with their description and
 * availability, each over its physical components; Refresh reads the device again.
 */
public final class ComponentTreePanel extends JPanel
{
    private final ReactorContext reactor;
    /**
     * The placeholder root stays visible until the first update or the failure message replaces
     * it.
     */
    private final DefaultTreeModel model = new DefaultTreeModel(new DefaultMutableTreeNode("Loading components"));
    private final JTree tree = new JTree(model);
    /**
     * One listener serves every component, and any change rebuilds the whole tree rather than one
     * node.
     */
    private final ModelChangeListener changes = new ModelChangeListener()
    {
        public void modelChanged(ModelChangeEvent event)
        {
            update();
        }

        public void backendChanged(ServiceChangeEvent event)
        {
            update();
        }
    };

    public ComponentTreePanel(DeviceContext context)
    {
        super(new BorderLayout());
        this.reactor = ReactorContext.forContext(context);
        ActionButton refresh = new ActionButton("Refresh", "Read the components again", new Trigger()
        {
            public void fire()
            {
                reactor.reload();
            }
        }, null);
        add(new JScrollPane(tree), BorderLayout.CENTER);
        add(refresh.getComponent(), BorderLayout.SOUTH);
        Thread loader = new Thread("components")
        {
            public void run()
            {
                load();
            }
        };
        // As a daemon, the thread does not keep the application running if the device read is
        // still going on when everything else has ended.
        loader.setDaemon(true);
        loader.start();
    }

    public JTree getTree()
    {
        return tree;
    }

    private void load()
    {
        try
        {
            // The device is read only when the reactor has none yet, so an earlier read is reused.
            if (reactor.getDevice() == null)
            {
                reactor.load();
            }
            // Each component is cast to BaseService to reach its listener registration; a
            // component of another class ends in the catch below.
            LogicalElement[] components = reactor.getComponents();
            for (int i = 0; i < components.length; i++)
            {
                ((BaseService) components[i]).addModelChangeListener(changes);
            }
            update();
        }
        catch (final Exception e)
        {
            // The message is set through invokeLater because Swing tree models are to be changed
            // only on the event thread.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    model.setRoot(new DefaultMutableTreeNode("No components: " + e.getMessage()));
                }
            });
        }
    }

    /**
     * Builds the tree again on the Swing thread from the components as they are now.
     */
    private void update()
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // The root is labelled with the device's name; a component's node text is its
                // default description, a dash and its availability text, and each physical
                // component below it shows its details text.
                DefaultMutableTreeNode root = new DefaultMutableTreeNode(reactor.getDevice().getName());
                LogicalElement[] components = reactor.getComponents();
                for (int i = 0; i < components.length; i++)
                {
                    LogicalComponent component = (LogicalComponent) components[i];
                    DefaultMutableTreeNode node = new DefaultMutableTreeNode(component.getDescription(DisplayOptions.DEFAULT) + " - "
                            + component.getAvailabilityDetails().getText());
                    PhysicalComponent[] parts = component.getPhysicalComponents();
                    for (int j = 0; j < parts.length; j++)
                    {
                        node.add(new DefaultMutableTreeNode(parts[j] + ": "
                                + component.getPhysicalComponentsModel().getComponentDetails(parts[j].getPhysicalLocation()).getText()));
                    }
                    root.add(node);
                }
                model.setRoot(root);
                // getRowCount is read again on each pass, so rows that appear as earlier ones
                // expand are expanded too, which opens every level.
                for (int row = 0; row < tree.getRowCount(); row++)
                {
                    tree.expandRow(row);
                }
            }
        });
    }
}
