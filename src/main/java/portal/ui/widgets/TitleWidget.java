package portal.ui.widgets;

import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.Publisher;
import unnamed.Messages;
import unnamed.TextProvider;
import unnamed.Trigger;

/**
 * A screen's title with the value it is about; below it a label (shown while it has text) with the
 * subtitle, or the licence-required notice while the licence publisher says FALSE.
 */
public final class TitleWidget implements PortalWidget {
    private final javax.swing.JPanel panel = new javax.swing.JPanel(new java.awt.BorderLayout());
    private final JLabel titleLabel = new JLabel();
    private final TextLabel notice = new TextLabel("");
    private final String title;
    private final String subtitle;
    private final SourceBinder binder = new SourceBinder();

    public TitleWidget(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        titleLabel.setText(title);
        titleLabel.setFont(titleLabel.getFont().deriveFont(java.awt.Font.BOLD));
        panel.setOpaque(false);
        panel.add(titleLabel, java.awt.BorderLayout.NORTH);
        panel.add(notice.getComponent(), java.awt.BorderLayout.CENTER);
    }

    public JComponent getComponent() {
        return panel;
    }

    /** Shows the value's text after the title, and the notice while licensed is FALSE. */
    public void bind(final Publisher value, final Publisher licensed) {
        binder.bind(new Publisher[] {value, licensed}, panel, new Trigger() {
            public void fire() {
                titleLabel.setText(value.hasValue() && value.getValue() != null ? title + ": " + value.getValue() : title);
            }
        });
        notice.bindValue(licensed, new TextProvider() {
            public String getText() {
                return Boolean.FALSE.equals(licensed.getValue()) ? Messages.LICENSE_REQUIRED.format() : subtitle;
            }
        });
    }
}
