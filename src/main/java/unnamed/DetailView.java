package unnamed;

import javax.swing.JLabel;

/** The detail line of a field: its label. */
public class DetailView extends JLabel {
    public DetailView(FieldSpec spec) {
        super(spec.getLabel());
    }
}
