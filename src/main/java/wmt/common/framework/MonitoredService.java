/*
 * Keeps a static registry of running services, holding no duplicates, and hands out array
 * snapshots of it. It also builds a Swing monitor panel with a tree of those services and a Force
 * refresh button. A Swing timer ticks every 500 ms and takes and clears the force-refresh flag.
 * When the flag was set, the tick reloads every service, then rebuilds the tree from a fresh
 * snapshot. Because a Swing timer fires on the event dispatch thread, both the reloads and the
 * tree updates run on that thread.
 */
package wmt.common.framework;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeModel;

/**
 * A service the service monitor lists while it runs; the monitor shows each with its state and
 * reloads them all on Force refresh.
 */
public abstract class MonitoredService
{
    /**
     * Guarded by the class lock, since every static method that touches it is static synchronized;
     * keeps services in registration order.
     */
    private static final List services = new ArrayList();
    // Set by the monitor's Force refresh button, taken by the monitor's timer
    private static boolean forceRefresh;

    public abstract boolean isServiceReady();

    public abstract void reload();

    static synchronized void register(MonitoredService service)
    {
        // contains compares with equals, so a service equal to one already listed is not added a
        // second time.
        if (!services.contains(service))
        {
            services.add(service);
        }
    }

    static synchronized void unregister(MonitoredService service)
    {
        services.remove(service);
    }

    public static synchronized MonitoredService[] getServices()
    {
        // A copy, so callers can loop over it while services register or unregister.
        return (MonitoredService[]) services.toArray(new MonitoredService[services.size()]);
    }

    static synchronized boolean setForceRefresh(boolean value)
    {
        // Returns the value it has just stored.
        forceRefresh = value;
        return value;
    }

    private static synchronized boolean takeForceRefresh()
    {
        // Reading and clearing happen under one lock, so one press leads to exactly one reload.
        // Several presses between two ticks merge into one.
        boolean value = forceRefresh;
        forceRefresh = false;
        return value;
    }

    /**
     * Reloads every running service.
     */
    public static void reloadAll()
    {
        // Loops over a snapshot, so a reload that registers or unregisters a service does not
        // disturb the loop.
        MonitoredService[] all = getServices();
        for (int i = 0; i < all.length; i++)
        {
            all[i].reload();
        }
    }

    /**
     * The service monitor: a tree of the running services with their state, refreshed twice a
     * second, and a Force refresh button.
     */
    public static JComponent createMonitor()
    {
        final ServiceTreeModel model = new ServiceTreeModel();
        JTree tree = new JTree(model);
        tree.setCellRenderer(new StatusTreeCellRenderer());
        JButton refresh = new JButton("Force refresh");
        refresh.addActionListener(new ForceRefreshListener());
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JScrollPane(tree), BorderLayout.CENTER);
        panel.add(refresh, BorderLayout.SOUTH);
        // 500 ms period with the first tick at once, because the initial delay is set to 0 below,
        // so the tree fills as soon as the timer starts.
        Timer timer = new Timer(500, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (takeForceRefresh())
                {
                    reloadAll();
                }
                // Runs on every tick, reload or not, so services that started or stopped show up
                // within half a second.
                model.update(getServices());
            }
        });
        timer.setInitialDelay(0);
        timer.start();
        return panel;
    }

    // The services themselves under a root node, so the renderer sees each service
    private static final class ServiceTreeModel implements TreeModel
    {
        /**
         * A plain string told apart from the services by identity: getChildCount and isLeaf
         * compare with ==.
         */
        private final Object root = "Services";
        private final List listeners = new ArrayList();
        /**
         * Empty until the first tick; update replaces the whole array and never changes it in
         * place.
         */
        private MonitoredService[] children = new MonitoredService[0];

        void update(MonitoredService[] services)
        {
            children = services;
            // Reports a structure change from the root on every tick, so the JTree rebuilds all
            // its rows each time.
            TreeModelEvent event = new TreeModelEvent(this, new Object[] {root});
            for (int i = 0; i < listeners.size(); i++)
            {
                ((TreeModelListener) listeners.get(i)).treeStructureChanged(event);
            }
        }

        public Object getRoot()
        {
            return root;
        }

        public Object getChild(Object parent, int index)
        {
            // The parent is not checked; only the root asks, because getChildCount gives 0 for
            // every other node.
            return children[index];
        }

        public int getChildCount(Object parent)
        {
            return parent == root ? children.length : 0;
        }

        public boolean isLeaf(Object node)
        {
            // Every node but the root is a leaf, since services have no children here.
            return node != root;
        }

        public void valueForPathChanged(TreePath path, Object value)
        {
        }

        public int getIndexOfChild(Object parent, Object child)
        {
            // indexOf compares with equals and gives -1 for a child not among the current
            // services.
            return java.util.Arrays.asList(children).indexOf(child);
        }

        public void addTreeModelListener(TreeModelListener listener)
        {
            listeners.add(listener);
        }

        public void removeTreeModelListener(TreeModelListener listener)
        {
            listeners.remove(listener);
        }
    }
}
