/*
 * Shows the alarm tree from AlarmTreeOperation in a JTree above a text area for its XML. A trigger
 * on the value source rebuilds the whole tree model on the Swing event thread each time it fires,
 * and the constructor also shows a value the source already has. The Export button turns the same
 * source into XML only when pressed. The Swing tree is a copy of the source's TreeNode tree, made
 * anew on each change.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import portal.publishers.Notifier;
import portal.publishers.ValueSource;
import portal.ui.widgets.TreeNode;
import wmt.common.gui.views.ViewPanel;

// The alarm tree screen: the alarms grouped with their acknowledgeable children
// (AlarmTreeOperation), and its XML export.
public class AlarmTreeView extends ViewPanel {
    /**
     * A single placeholder node stays on screen until the first tree arrives.
     */
    private final JTree tree = new JTree(new DefaultMutableTreeNode("No alarms"));
    private final JTextArea xmlText = new JTextArea(6, 40);

    public AlarmTreeView(DeviceContext context) {
        super(new BorderLayout());
        SubscriptionContext subscription = new SubscriptionContext(context);
        // The source is cast to Notifier below to add the trigger, so it must also be a Notifier.
        final ValueSource alarms = AlarmTreeOperation.create(subscription);
        ((Notifier) alarms).addTrigger(new Trigger() {
            public void fire() {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        show((TreeNode) alarms.getValue());
                    }
                });
            }
        });
        JButton export = new JButton("Export XML");
        export.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The XML of the tree shown, made when asked: AlarmTreeOperation.createXml would build
                // (and poll) a second tree and write its XML at each change.
                Object xml = new TreeXmlOperation(alarms).operate();
                // A null result shows the text <unknown/> instead of the word null.
                xmlText.setText(xml != null ? String.valueOf(xml) : "<unknown/>");
            }
        });
        xmlText.setEditable(false);
        xmlText.setLineWrap(true);
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(tree), new JScrollPane(xmlText));
        // The tree pane takes 70% of any extra height, the XML pane the rest.
        split.setResizeWeight(0.7);
        add(split, BorderLayout.CENTER);
        add(export, BorderLayout.SOUTH);
        // Covers a tree that is already there when the view is built, before any trigger fires.
        if (alarms.hasValue()) {
            show((TreeNode) alarms.getValue());
        }
    }

    private void show(TreeNode root) {
        // A null root leaves the tree already on screen unchanged.
        if (root != null) {
            tree.setModel(new DefaultTreeModel(node(root)));
            // getRowCount grows as each row opens, so the loop also reaches the children it has
            // just revealed and expands the whole tree, not just the top level.
            for (int i = 0; i < tree.getRowCount(); i++) {
                tree.expandRow(i);
            }
        }
    }

    /**
     * Copies the tree recursively: each node holds its TreeNode's value, with its children in the
     * order the iterator gives them.
     */
    private static DefaultMutableTreeNode node(TreeNode tree) {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(tree.getValue());
        for (Iterator i = tree.getChildren().iterator(); i.hasNext();) {
            node.add(node((TreeNode) i.next()));
        }
        return node;
    }
}
