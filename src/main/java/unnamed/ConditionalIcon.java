package unnamed;

import javax.swing.Icon;
import javax.swing.JLabel;

/** An icon of the ring diagram, shown while its condition is satisfied. */
final class ConditionalIcon extends JLabel {
    private final Condition condition;

    ConditionalIcon(Icon icon, Condition condition) {
        super(icon);
        this.condition = condition;
        refresh();
    }

    void refresh() {
        setVisible(condition.isSatisfied());
    }
}
