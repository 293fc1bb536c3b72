package portal.ui.widgets;

import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.Publisher;
import unnamed.Messages;
import unnamed.Trigger;
import wmt.common.gui.utilities.Icons;

/**
 * A screen's title with the value it is about; below it the subtitle, or the licence-required
 * notice while the licence publisher says FALSE.
 */
public final class TitleWidget implements PortalWidget {
    private final javax.swing.JPanel panel = new javax.swing.JPanel(new java.awt.BorderLayout());
    private final JLabel titleLabel = new JLabel();
    private final JLabel noticeLabel = new JLabel();
    private final String title;
    private final String subtitle;
    private final SourceBinder binder = new SourceBinder();

    public TitleWidget(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        titleLabel.setText(title);
        titleLabel.setFont(titleLabel.getFont().deriveFont(java.awt.Font.BOLD));
        noticeLabel.setText(subtitle);
        panel.setOpaque(false);
        panel.add(titleLabel, java.awt.BorderLayout.NORTH);
        panel.add(noticeLabel, java.awt.BorderLayout.CENTER);
    }

    public JComponent getComponent() {
        return panel;
    }

    /** Shows the value's text after the title, and the notice while licensed is FALSE. */
    public void bind(final Publisher value, final Publisher licensed) {
        binder.bind(new Publisher[] {value, licensed}, panel, new Trigger() {
            public void fire() {
                titleLabel.setText(value.hasValue() && value.getValue() != null ? title + ": " + value.getValue() : title);
                if (Boolean.FALSE.equals(licensed.getValue())) {
                    noticeLabel.setText(Messages.LICENSE_REQUIRED.format());
                    noticeLabel.setIcon(Icons.NOTICE.getIcon());
                } else {
                    noticeLabel.setText(subtitle);
                    noticeLabel.setIcon(null);
                }
            }
        });
    }
}
