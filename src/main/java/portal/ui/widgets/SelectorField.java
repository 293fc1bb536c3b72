package portal.ui.widgets;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.ConvertingPublisher;
import portal.publishers.ValuePublisher;

import unnamed.ChangeTracker;
import unnamed.ComboEvent;
import unnamed.ComboModel;
import unnamed.EditableComboBox;
import unnamed.LocalizedText;
import unnamed.TextUtils;
import unnamed.TextNumberConverter;

import wmt.common.gui.utilities.PortalLookAndFeel;
import wmt.common.gui.views.BasePanel;

/**
 * A <code>SelectorField</code> is an editable combo box bound to a value,
 * with a default and a fallback value, an optional label and a hint
 * combining extra text and the status message of the last value.
 */
public final class SelectorField implements PortalWidget {

    /**
     * Holds only the combo box. The label is not added here; callers place it through getLabel.
     */
    final BasePanel panel = new BasePanel( new BorderLayout() );

    final EditableComboBox combo;

    /**
     * label that appears to left usually.
     */
    final JLabel label = new JLabel();

    /**
     * the dependencies between source and text box.
     */
    final SourceBinder binder =
            new SourceBinder();

    /**
     * the default for this widget.
     */

    ValuePublisher defaultValue;

    /**
     * the value for this widget, as transacted with the text box.
     */

    ValuePublisher value;

    /**
     * the fallback value.
     */

    ValuePublisher fallbackValue;

    /**
     * the last value for this widget.
     */

    ValuePublisher lastValue;

    /**
     * extra text shown in the hint.
     */

    ValuePublisher extraValue;

    /**
     * whether a warning has been shown for this field.
     */

    boolean warningShown = false;

    /**
     * the converter for combo box values.
     */

    ValuePublisher converter;

    /**
     * the options from which the items in the combo box are chosen.
     */

    ValuePublisher options;

    /**
     * the maximum an entry may take: the 4-argument bind's fallback, the 6-argument bind's value.
     */

    ValuePublisher limit;


    /**
     * binds the state of the panel to the sources.
     */
    private final PanelStateBinder stateBinder = new PanelStateBinder();

    /**
     * the number of columns this field has.
     */
    final int columns;

    public SelectorField() {
        // Zero columns.
        this( 0 );
    }

    public SelectorField( final int numColumns ) {
        // No label text and no mnemonic.
        this( null, null, numColumns );
    }

    public SelectorField( final LocalizedText labelText,
                          final Character mnemonic,
                          final int columns ) {
        this.label.setEnabled( true );

        if( labelText != null ) {
            // The label text is formatted with no arguments.
            this.label.setText( labelText.format( new String[ 0 ] ) );
        }

        if( mnemonic != null ) {
            this.label.setDisplayedMnemonic( mnemonic.charValue() );
        }

        this.columns = columns;

        this.combo = new EditableComboBox( columns );

        this.combo.setModel( new ComboModel( columns, true, columns == 0 ) );

        // The combo box starts disabled.
        this.combo.setEnabled( false );

        this.combo.addEditListener( new ComboEditListener( this ) );

        final EditableComboBox cb = this.combo;

        // Linking the label to the editor makes the label's mnemonic move focus to the editor.
        if( ( cb != null ) && ( cb.getEditor() != null ) ) {
            this.label.setLabelFor( cb.getEditor() );
        }

        this.panel.add( this.combo );
    }

    public final void bind( final ValuePublisher defaultValue,
                            final ValuePublisher value,
                            final ValuePublisher fallbackValue,
                            final ValuePublisher lastValue ) {
        // Uses the default options and the default extra text.
        this.bindAll(
                defaultValue,
                value,
                fallbackValue,
                lastValue,
                ConvertingPublisher.DEFAULT_OPTIONS,
                ConvertingPublisher.DEFAULT_EXTRA
        );
        this.limit = this.fallbackValue;
    }

    public final void bindAll( final ValuePublisher defaultValue,
                               final ValuePublisher value,
                               final ValuePublisher fallbackValue,
                               final ValuePublisher lastValue,
                               final ValuePublisher options,
                               final ValuePublisher extra ) {
        // Each bindAll call creates a new converter.
        final ValuePublisher converter =
                new ConvertingPublisher( new TextNumberConverter() );

        this.converter = converter;
        this.options = options;
        // A null default or fallback is replaced by the shared defaults. value and lastValue are
        // kept as given, and updateDisplay reads lastValue and the extra text, so neither may be
        // null.
        this.defaultValue =
                ( defaultValue != null )
                        ? defaultValue
                        : ConvertingPublisher.DEFAULT_VALUE;
        this.value = value;
        this.extraValue = extra;
        this.fallbackValue =
                ( fallbackValue != null )
                        ? fallbackValue
                        : ConvertingPublisher.DEFAULT_FALLBACK;
        this.lastValue = lastValue;

        // The same array, in this order, goes to both the state binder and the binding.
        final ValuePublisher[] sources = {
                this.defaultValue,
                this.value,
                this.fallbackValue,
                this.lastValue,
                this.converter,
                this.options,
                this.extraValue};

        this.stateBinder.attach(
                this.panel,
                sources
        );
        this.binder.bindAll(
                sources,
                this.combo,
                new SelectorBinding(
                        this
                )
        );
        // Tracking uses the lastValue argument as given and the default and fallback after
        // substitution. The converter and the extra text are not tracked.
        ChangeTracker.trackComponent(
                this.combo.getTextField(),
                lastValue,
                this.defaultValue,
                this.value,
                this.fallbackValue,
                this.options
        );
    }

    /** Binds the field; the same sources, in the same order, as bindAll. */
    public final void bind( final ValuePublisher defaultValue,
                            final ValuePublisher value,
                            final ValuePublisher fallbackValue,
                            final ValuePublisher lastValue,
                            final ValuePublisher options,
                            final ValuePublisher extra ) {
        this.bindAll( defaultValue, value, fallbackValue, lastValue, options, extra );
        this.limit = this.value;
    }

    /** sets the width of the entry as a number of columns. */
    public final void setColumns( final int width ) {
        this.combo.getTextField().setColumns( width );
    }

    public final JComponent getComponent() {
        return panel;
    }

    /**
     * sets the width for the widget as a number of columns (not pixels.)
     *
     * @param width the number of columns.
     */

    public final void setWidth( final int width ) {
        // The width is given in columns and converted to a pixel size by the combo box.
        combo.setPreferredSize( combo.getSizeForColumns( width ) );
    }

    /**
     * returns the description label.
     *
     * @return a <code>javax.swing.JLabel</code> instance.
     */

    public final JLabel getLabel() {
        return label;
    }

    /**
     * returns the combo box.
     *
     * @return the combo box.
     */

    public final EditableComboBox getCombo() {
        return this.combo;
    }

    /**
     * updates the hint of the combo box and the color of its text; the text
     * is shown in the error color unless it is valid and the last value
     * reports no error.
     *
     * @param event the combo box event.
     * @param valid whether the entered text is valid.
     */

    void updateDisplay( final ComboEvent event, final boolean valid ) {
        this.converter.getValue();
        final EditableComboBox cb = this.combo;
        String s = null;
        final String extra = (String) this.extraValue.getValue();

        // The last value's message is used only if it has a value and its status reports an error.
        if( this.lastValue.hasValue() && this.lastValue.getStatus().hasError() ) {
            if( s == null ) {
                s = this.lastValue.getStatus().getMessage();
            } else {
                s = new StringBuffer().append( s ).append( " " )
                        .append( this.lastValue.getStatus().getMessage() ).toString();
            }
        }

        // Extra text comes before the message, joined by a space. For example, extra "Range 1-10"
        // with message "Too large" gives "Range 1-10 Too large". Blank extra gives the message
        // alone, and no message with blank extra gives no hint.
        cb.setHint( s == null
                ? ( TextUtils.isBlank( extra ) ? null : extra )
                : ( TextUtils.isBlank( extra ) ? s
                        : new StringBuffer().append( extra ).append( " " ).append( s ).toString() ) );

        // Valid text is shown in black only if the last value has no value or reports no error.
        // Otherwise even valid text is shown in the error color.
        if( valid && ( !this.lastValue.hasValue() || !this.lastValue.getStatus().hasError() ) ) {
            this.combo.getTextField().setForeground( PortalLookAndFeel.getColor( "Black" ) );
            return;
        }

        this.combo.getTextField().setForeground( PortalLookAndFeel.getColor( "Error" ) );
    }
}
