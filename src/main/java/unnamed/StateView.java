/*
 * One Swing row for a component's state: a combo box of values, pending and committed labels, and
 * a Commit button. The caller sets the handlers, and the combo box and button report user actions
 * to them. The show/hide methods only change label text and tooltips. A pending text is turned
 * into the committed one by markCommitted.
 */
package unnamed;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.publishers.ObjectComboModel;

/**
 * One line of a component's state: the value to pick, the pending change with its lock, the
 * committed change, and a Commit button.
 */
public final class StateView extends JPanel
{
    private final JComboBox choice;
    private final JLabel pending = new JLabel();
    private final JLabel committed = new JLabel();
    private final Object undefinedValue;
    private SelectionHandler selectionHandler;
    private CommitHandler commitHandler;
    /**
     * True only while showValue changes the selection, so a programmatic change is not reported as
     * a user choice.
     */
    private boolean showing;

    public StateView(ObjectComboModel model, Object undefinedValue)
    {
        super(new FlowLayout(FlowLayout.LEFT, 6, 0));
        this.undefinedValue = undefinedValue;
        this.choice = new JComboBox(model);
        JButton commit = new JButton("Commit");
        choice.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Skipped while showValue runs, or when no handler is set yet.
                if (!showing && selectionHandler != null)
                {
                    selectionHandler.selected(choice.getSelectedItem());
                }
            }
        });
        commit.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (commitHandler != null)
                {
                    commitHandler.commit();
                }
            }
        });
        add(choice);
        add(pending);
        add(committed);
        add(commit);
    }

    public void setSelectionHandler(SelectionHandler handler)
    {
        this.selectionHandler = handler;
    }

    public void setCommitHandler(CommitHandler handler)
    {
        this.commitHandler = handler;
    }

    public void showValue(Object value)
    {
        // Set before setSelectedItem, which fires the combo's action listener at once; it is reset
        // after, so later user picks are reported again.
        showing = true;
        choice.setSelectedItem(value);
        showing = false;
    }

    public void clearValue()
    {
        // Shows the value given at construction for "no value".
        showValue(undefinedValue);
    }

    public void hidePending()
    {
        pending.setText("");
    }

    public void showPendingClear(long time)
    {
        pending.setText("Pending: clear");
    }

    public void showPending(String owner, long time, String details)
    {
        pending.setText("Pending: locked by " + owner + " at " + format(time));
        pending.setToolTipText(details);
    }

    /**
     * The pending change shown becomes the committed one.
     */
    public void markCommitted()
    {
        // The longer prefix is replaced first; otherwise "Pending:" would match first and give
        // "Committed: locked by". Example: "Pending: locked by ann at 10:15:00" becomes "Committed
        // by ann at 10:15:00", and "Pending: clear" becomes "Committed: clear". An empty pending
        // text leaves the committed label empty.
        committed.setText(pending.getText().replace("Pending: locked by", "Committed by").replace("Pending:", "Committed:"));
        committed.setToolTipText(pending.getToolTipText());
        pending.setText("");
    }

    public void hideCommitted()
    {
        committed.setText("");
    }

    public void showCommittedClear()
    {
        committed.setText("Committed: clear");
    }

    public void showCommitted(String owner, long time, String details)
    {
        committed.setText("Committed by " + owner + " at " + format(time));
        committed.setToolTipText(details);
    }

    private static String format(long time)
    {
        // Millisecond time shown as hours, minutes and seconds in the default time zone, e.g.
        // 10:15:00. A new formatter is made on each call.
        return new SimpleDateFormat("HH:mm:ss").format(new Date(time));
    }
}
