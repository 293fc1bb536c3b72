package portal.ui.widgets;

import java.awt.BorderLayout;
import java.text.Format;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** A caption and a value shown in a format. */
public class FieldPanel extends JPanel {
    private final JLabel caption = new JLabel();
    private final JLabel view = new JLabel();
    private Format format;

    public FieldPanel() {
        super(new BorderLayout(6, 0));
        add(caption, BorderLayout.WEST);
        add(view, BorderLayout.CENTER);
    }

    public void setCaption(String text) {
        caption.setText(text);
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    public JComponent getView() {
        return view;
    }

    /** Shows the value through the format; no value shows nothing. */
    public void showValue(Object value) {
        view.setText(value == null ? "" : format == null ? value.toString() : format.format(value));
    }
}
