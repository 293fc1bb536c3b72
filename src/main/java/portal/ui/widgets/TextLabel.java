package portal.ui.widgets;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;

import unnamed.TextProvider;
import unnamed.ValueFormatter;

import wmt.common.gui.utilities.Icons;
import wmt.common.gui.views.BasePanel;

/**
 *
 * A TextLabel draws a string inside a JLabel, which is only visible while
 * there is text to show.
 */
public final class TextLabel implements PortalWidget {

    /**
     * the container which holds the label.
     */
    private final BasePanel panel =
            new BasePanel(

                    new BorderLayout()
            );

    /**
     * the label itself.
     */

    final JLabel label;

    /**
     * contains the dependencies which compose the actual presentation.
     */

    private final SourceBinder binder = new SourceBinder();

    /**
     * the string that is put in the label.
     */
    final String text;

    /** constructor, sets the string for the label and creates it.
     *
     * @param s the string.
     */
    public TextLabel(final String s) {
        // The label starts with this text, but it stays hidden until a provider supplies text.
        this.text = s;

        label =
                new JLabel(
                        s,
                        Icons.LABEL.getIcon(),
                        JLabel.LEFT
                );

        // Hidden so nothing shows before the first update.
        label.setVisible(false);

        panel.add(label);
    }

    /**
     * returns the GUI component for this panel.
     *
     * @return <code>javax.swing.JComponent</code> object.
     */

    public final JComponent getComponent() {
        return panel;
    }

    /**
     * when this object binds to a value, it transfers the value
     * over to the enclosed label component.
     *
     * @param source the source of the value.
     */

    public final void bind(final ValuePublisher source) {
        // The chain is: the source is read by SourceTextFormatter, wrapped as a text provider by
        // FormattedText, and shown through LabelTextUpdater.
        bindSource(
                source,
                new SourceTextFormatter(
                        this,
                        source
                )
        );
    }

    /**
     * shows the text produced by the formatter whenever the source changes.
     *
     * @param source used to control updates.
     * @param cl the formatter producing the text.
     */

    public final void bindSource(final Publisher source,
                                 final ValueFormatter cl) {
        bindValue(
                source,
                new FormattedText(
                        this,
                        cl
                )
        );
    }

    /**
     * Transfers the output of a provider for this TextLabel
     * and sets the label's text value. null output takes
     * it out of display.
     *
     * @param source used to control updates.
     * @param data the data provider returns the formatted
     * contents of the label.
     */

    public final void bindValue(final Publisher source,
                                final TextProvider data) {
        // The panel, not the label, is the component the binding is tied to.
        binder.bind(
                source,
                panel,
                new LabelTextUpdater(
                        this,
                        data
                )
        );
    }

    /**
     * shows the provider's text, or hides the label when there is none.
     *
     * @param data the provider of the text.
     */

    void showText(final TextProvider data) {
        final String s = data.getText();

        // Null text keeps the old text but hides the label. An empty string is still shown, as an
        // empty label.
        if (s != null) {
            label.setText(s);
        }

        label.setVisible(s != null);
    }
}
