package portal.ui.widgets;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;

import unnamed.ChangeTracker;
import unnamed.Messages;

/**
 * represents a choice between two options, which are represented to the
 * user using radio buttons.
 */
public final class RadioChoicePanel implements PortalWidget {

    /**
     * Holds the two radio buttons, the first added before the second.
     */
    private JPanel panel = FormSupport.createGrid(
            1, 2
    );

    /**
     * the first button.
     */

    JRadioButton firstButton = new JRadioButton();

    /**
     * the second button.
     */

    JRadioButton secondButton = new JRadioButton();

    /**
     * the secondary source.
     */

    Publisher defaultValue;

    /**
     * the primary source.
     */

    Publisher selection;

    /**
     * text of the first option.
     */

    ValuePublisher firstLabel;

    /**
     * text of the second option.
     */

    ValuePublisher secondLabel;

    /**
     * text of the third option.
     */

    ValuePublisher thirdLabel;

    /**
     * a binder with which to bind this object.
     */

    final SourceBinder binder = new SourceBinder();

    /**
     * initializes this panel.
     */

    public RadioChoicePanel() {
        // Both buttons start disabled, before any source is bound.
        firstButton.setEnabled(false);
        secondButton.setEnabled(false);

        // Each button has its own listener.
        firstButton.addActionListener(new FirstOptionListener(this));

        secondButton.addActionListener(new SecondOptionListener(this));

        panel.add(firstButton);
        panel.add(secondButton);

        // One group, so the chosen option stays ticked when it is clicked again.
        ButtonGroup group = new ButtonGroup();
        group.add(firstButton);
        group.add(secondButton);
    }

    /**
     * sets the sources and the option texts.
     *
     * @param primary the source for the value the radio panel represents.
     * @param secondary the secondary source.
     * @param firstOption the message for the first option.
     * @param secondOption the message for the second option.
     * @param thirdOption the message for the third option.
     */

    public final void setOptions(final Publisher primary,
                                 final Publisher secondary,
                                 final String firstOption,
                                 final String secondOption,
                                 final String thirdOption) {
        // Each option text is formatted with no arguments and becomes a publisher, so the labels
        // can be bound like the sources.
        final ValuePublisher third =
                Messages.format(
                        thirdOption,
                        new ValuePublisher[0]
                );

        final ValuePublisher first =
                Messages.format(
                        firstOption,
                        new ValuePublisher[0]
                );

        final ValuePublisher second =
                Messages.format(
                        secondOption,
                        new ValuePublisher[0]
                );

        // Fields are set before binding, so the binding finds all five sources in place.
        this.selection = primary;
        this.defaultValue = secondary;
        this.firstLabel = first;
        this.secondLabel = second;
        this.thirdLabel = third;

        // The binding reacts to any of the five sources: selection, the three labels and the
        // secondary source.
        binder.bindAll(
                new Publisher[]{this.selection,
                this.firstLabel,
                this.secondLabel,
                this.thirdLabel,
                this.defaultValue},
                panel,
                new RadioChoiceBinding(this));

        // Change tracking follows only the primary source.
        ChangeTracker.track(this, this.selection);
    }

    /**
     * gets the component for this panel.
     *
     * @return <code>javax.swing.JComponent</code> representing this.
     */

    public final JComponent getComponent() {
        return panel;
    }
}
