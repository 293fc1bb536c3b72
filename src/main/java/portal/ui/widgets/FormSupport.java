package portal.ui.widgets;

import java.awt.GridLayout;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;

import unnamed.ModalDialog;

/** Supports a form shown in a dialog: its grid panels, and the buttons that dismiss it. */
public final class FormSupport {
    final ModalDialog dialog;
    final ValuePublisher dismissed = new ValuePublisher(Boolean.FALSE);

    public FormSupport(ModalDialog dialog) {
        this.dialog = dialog;
    }

    /** A panel laying its children out in a grid of that many rows and columns. */
    public static JPanel createGrid(int rows, int columns) {
        return new JPanel(new GridLayout(rows, columns, 6, 6));
    }

    /** A click on the button hides the dialog and marks it dismissed. */
    public void addDismissButton(AbstractButton button) {
        button.addActionListener(new DismissListener(this));
    }

    /** True once the dialog was dismissed. */
    public Publisher getDismissed() {
        return dismissed;
    }
}
