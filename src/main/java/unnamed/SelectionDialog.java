/*
 * A modal list dialog. The constructor fills the list model and lays out the list above OK and
 * Cancel. select shows the dialog and blocks until either button disposes it. OK stores the list's
 * selected value and Cancel stores null. select then returns that stored field once the modal
 * setVisible returns.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** A modal dialog listing items; OK keeps the selected one, Cancel none. */
public class SelectionDialog extends JDialog {
    private final ObjectListModel model = new ObjectListModel(this);
    private final JList list = new JList(model);
    private Object selection;

    public SelectionDialog(Frame owner, String title, Object[] items) {
        // The true flag makes the dialog modal, so setVisible in select does not return until
        // dispose is called.
        super(owner, title, true);
        model.addAll(items);
        JButton ok = new JButton("OK");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // getSelectedValue gives null when nothing is picked, so OK with no selection also
                // makes select return null.
                selection = list.getSelectedValue();
                dispose();
            }
        });
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                selection = null;
                dispose();
            }
        });
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(owner);
    }

    public JList getList() {
        return list;
    }

    /** Shows the dialog and returns the item chosen, or null. */
    public Object select() {
        setVisible(true);
        // Closing the window other than by a button leaves the field as it last was, which is null
        // on first use.
        return selection;
    }
}
