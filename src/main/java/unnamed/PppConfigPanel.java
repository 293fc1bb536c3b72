/*
 * Builds a form for one PPP bundle row and binds its fields to columns of a table source. The
 * constructor creates every label and field, lays them out once in a GridBag form, and marks the
 * form disabled. setSource must run before refresh, because refresh reads every value from the
 * stored TableSource and dereferences it directly. refresh takes the row index from the
 * RowContext, rewrites the interface and type labels, and binds each field to new FieldPublishers
 * on that row.
 */
package unnamed;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.config.ethernet.policer.ConfigSection;
import portal.publishers.ChoicesPublisher;
import portal.publishers.ConstantPublisher;
import portal.publishers.DefaultingPublisher;
import portal.publishers.FieldPublisher;
import portal.publishers.FixedPublisher;
import portal.publishers.Publisher;
import portal.publishers.PublisherGroup;
import portal.publishers.Refreshable;
import portal.publishers.TableSource;
import portal.ui.widgets.CheckBoxField;
import portal.ui.widgets.ComboField;
import portal.ui.widgets.Panels;
import portal.ui.widgets.SelectorField;
import syviza.definition.ProtocolFields;

public final class PppConfigPanel implements ConfigSection
{

    /**
     * Null until setSource stores it; refresh reads every row value through it.
     */
    private TableSource sourcePublisher;
    private final JPanel panel;
    /**
     * Null until setSource builds it; getBundleInfo returns whatever is here.
     */
    private SectionInfo bundleInfo;
    /**
     * Its text starts with InterfaceName.NONE and is replaced by the row's interface on each
     * refresh; typeLabel is rewritten the same way with the row's type.
     */
    private final JLabel interfaceLabel;
    private final JLabel typeLabel;
    /**
     * Selector fields are built without label text; the constructor sets each label to the
     * parameter name plus a colon before laying it out.
     */
    private final SelectorField mrruField;
    /**
     * Integers fields get their parameter label at construction. In refresh each is bound with
     * five publishers: an enable column, default and maximum constants, the default step, and the
     * value column.
     */
    private final Integers fragmentSizeField;
    private final CheckBoxField acfcField;
    private final CheckBoxField pfcField;
    /**
     * Combo bound in refresh to a fixed list of sequence sizes and a defaulted current value.
     */
    private final ComboField sequenceSizeField;
    private final CheckBoxField muxEnableField;
    private final SelectorField txFrameSizeField;
    private final SelectorField maxMuxFrameSizeField;
    private final SelectorField maxSubFrameSizeField;
    private final SelectorField maxSubFramesField;
    private final Integers egressVidField;
    private final Integers ingressVidField;

    public PppConfigPanel()
    {
        this.interfaceLabel = new JLabel("Interface: " + InterfaceName.NONE.getText());
        this.typeLabel = new JLabel("Type: ");
        new JLabel("Name: ");
        this.mrruField = new SelectorField();
        this.fragmentSizeField = new Integers(EthernetParameter.FRAGMENT.getLabel());
        this.acfcField = new CheckBoxField(EthernetParameter.ACFC.getLabel(), EthernetParameter.ACFC.getLabel());
        this.pfcField = new CheckBoxField(EthernetParameter.PFC.getLabel(), EthernetParameter.PFC.getLabel());
        this.sequenceSizeField = new ComboField();
        this.muxEnableField = new CheckBoxField(EthernetParameter.MUX_ENABLE.getLabel(), EthernetParameter.MUX_ENABLE.getLabel());
        this.txFrameSizeField = new SelectorField();
        this.maxMuxFrameSizeField = new SelectorField();
        this.maxSubFrameSizeField = new SelectorField();
        this.maxSubFramesField = new SelectorField();
        this.egressVidField = new Integers(EthernetParameter.EGRESS_VID.getLabel());
        this.ingressVidField = new Integers(EthernetParameter.INGRESS_VID.getLabel());
        final PppConfigPanel panel = this;
        JPanel form = Panels.create();
        form.setBorder(BorderFactory.createEtchedBorder());
        form.setLayout(new GridBagLayout());
        form.setBorder(BorderFactory.createEtchedBorder());

        {
            // Each parameter has its own row index (the second constraint value). Label and field
            // fill positions 0 to 5, and every ParameterHint sits at 6. Rows 2 and 11 stay empty.
            form.add(panel.interfaceLabel, new GridBagConstraints(0, 0, 6, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(panel.typeLabel, new GridBagConstraints(0, 1, 4, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));

            // Label text is set here because SelectorField was constructed without one.
            panel.mrruField.getLabel().setText(EthernetParameter.MRRU.getLabel() + ":");
            // Selector rows split the width: the label takes positions 0 to 1 and the control
            // takes 2 to 5.
            form.add(panel.mrruField.getLabel(), new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(panel.mrruField.getComponent(), new GridBagConstraints(2, 3, 4, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(new ParameterHint(panel, EthernetParameter.MRRU, panel.mrruField.getComponent()), new GridBagConstraints(6, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));

            // Integers and check-box components take the full width 0 to 5 with no separate label,
            // since their label text was passed at construction.
            form.add(panel.fragmentSizeField.getComponent(), new GridBagConstraints(0, 4, 6, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(new ParameterHint(panel, EthernetParameter.FRAGMENT_SIZE, panel.fragmentSizeField.getComponent()), new GridBagConstraints(6, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));

            form.add(panel.acfcField.getComponent(), new GridBagConstraints(0, 5, 6, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(new ParameterHint(panel, EthernetParameter.ACFC, panel.acfcField.getComponent()), new GridBagConstraints(6, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));

            form.add(panel.pfcField.getComponent(), new GridBagConstraints(0, 6, 6, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(new ParameterHint(panel, EthernetParameter.PFC, panel.pfcField.getComponent()), new GridBagConstraints(6, 6, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));

            // Sequence size is the one row with a label made locally, split 3 and 3 instead of 2
            // and 4.
            final JLabel sequenceLabel = new JLabel(EthernetParameter.SEQUENCE_SIZE.getLabel() + ":");
            form.add(sequenceLabel, new GridBagConstraints(0, 7, 3, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(panel.sequenceSizeField.getComponent(), new GridBagConstraints(3, 7, 3, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(new ParameterHint(panel, EthernetParameter.SEQUENCE_SIZE, panel.sequenceSizeField.getComponent()), new GridBagConstraints(6, 7, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));

            form.add(panel.egressVidField.getComponent(), new GridBagConstraints(0, 8, 6, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(new ParameterHint(panel, EthernetParameter.EGRESS_VID, panel.egressVidField.getComponent()), new GridBagConstraints(6, 8, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));

            form.add(panel.ingressVidField.getComponent(), new GridBagConstraints(0, 9, 6, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(new ParameterHint(panel, EthernetParameter.INGRESS_VID, panel.ingressVidField.getComponent()), new GridBagConstraints(6, 9, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));

            form.add(panel.muxEnableField.getComponent(), new GridBagConstraints(0, 10, 6, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(new ParameterHint(panel, EthernetParameter.MUX_ENABLE, panel.muxEnableField.getComponent()), new GridBagConstraints(6, 10, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            panel.txFrameSizeField.getLabel().setText(EthernetParameter.TX_FRAME_SIZE.getLabel() + ":");
            form.add(panel.txFrameSizeField.getLabel(), new GridBagConstraints(0, 12, 2, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(panel.txFrameSizeField.getComponent(), new GridBagConstraints(2, 12, 4, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(new ParameterHint(panel, EthernetParameter.TX_FRAME_SIZE, panel.txFrameSizeField.getComponent()), new GridBagConstraints(6, 12, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            panel.maxMuxFrameSizeField.getLabel().setText(EthernetParameter.MAX_MUX_FRAME_SIZE.getLabel() + ":");
            form.add(panel.maxMuxFrameSizeField.getLabel(), new GridBagConstraints(0, 13, 2, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(panel.maxMuxFrameSizeField.getComponent(), new GridBagConstraints(2, 13, 4, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(new ParameterHint(panel, EthernetParameter.MAX_MUX_FRAME_SIZE, panel.maxMuxFrameSizeField.getComponent()), new GridBagConstraints(6, 13, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            panel.maxSubFrameSizeField.getLabel().setText(EthernetParameter.MAX_SUB_FRAME_SIZE.getLabel() + ":");
            form.add(panel.maxSubFrameSizeField.getLabel(), new GridBagConstraints(0, 14, 2, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(panel.maxSubFrameSizeField.getComponent(), new GridBagConstraints(2, 14, 4, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(new ParameterHint(panel, EthernetParameter.MAX_SUB_FRAME_SIZE, panel.maxSubFrameSizeField.getComponent()), new GridBagConstraints(6, 14, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            panel.maxSubFramesField.getLabel().setText(EthernetParameter.MAX_SUB_FRAMES.getLabel() + ":");
            form.add(panel.maxSubFramesField.getLabel(), new GridBagConstraints(0, 15, 2, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(panel.maxSubFramesField.getComponent(), new GridBagConstraints(2, 15, 4, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
            form.add(new ParameterHint(panel, EthernetParameter.MAX_SUB_FRAMES, panel.maxSubFramesField.getComponent()), new GridBagConstraints(6, 15, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));

            // Every other cell has weight 0, so this filler at position 11 on row 16 takes all
            // spare space in both directions and keeps the other rows packed at the top left.
            form.add(new Filler(), new GridBagConstraints(11, 16, 1, 1, 1.0D, 1.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 12, 6, 12), 0, 0));
        }


        // This marks only the form panel itself as disabled; in Swing, setEnabled on a container
        // does not change its children.
        form.setEnabled(false);
        this.panel = form;
    }

    /**
     * Stores the table source and creates a new bundle SectionInfo on each call, titled Bundle
     * Information with type INFO and false; the device argument is not kept, and the
     * PublisherGroup built over the source is not stored.
     */
    public final void setSource(DeviceContext source, TableSource publisher)
    {
        this.sourcePublisher = publisher;

        new PublisherGroup(new Refreshable[] {this.sourcePublisher});

        this.bundleInfo = new SectionInfo("Bundle Information", SectionType.INFO, false);
    }

    public final SectionInfo getBundleInfo()
    {
        return this.bundleInfo;
    }

    public final JComponent getPanel()
    {
        return this.panel;
    }

    public final Publisher getSourcePublisher()
    {
        return null;
    }

    public final String getTitle()
    {
        return null;
    }

    public final Map getProperties()
    {
        return null;
    }

    public final void acceptValue(Object value)
    {
    }

    public final Object getValue()
    {
        return null;
    }

    /**
     * Reads everything from the row at context.getRowIndex; the value argument is not read.
     */
    public final void refresh(Object value, RowContext context)
    {
        // The BUNDLE_INTERFACE cell must hold a NumericValue; any other type fails the cast, and
        // null fails at intValue.
        NumericValue interfaceId = (NumericValue) this.sourcePublisher.getValueAt(context.getRowIndex(), ProtocolFields.BUNDLE_INTERFACE);
        this.interfaceLabel.setText(EthernetParameter.INTERFACE.getLabel() + ": " + InterfaceName.of(interfaceId.intValue()));
        // The type cell is joined by string concatenation, so a null cell shows as the text null.
        this.typeLabel.setText(EthernetParameter.TYPE.getLabel() + ": " + this.sourcePublisher.getValueAt(context.getRowIndex(), EthernetParameter.TYPE.getPublisher()));

        // The same row index is used for every FieldPublisher below.
        int id = context.getRowIndex();

        FieldPublisher mrru = new FieldPublisher(this.sourcePublisher, id, ProtocolFields.BUNDLE_MRRU);
        // Selector binding order here: a default constant, the row field, a maximum constant, then
        // the same row field again; the other selector fields below use the same pattern.
        this.mrruField.bind(new ConstantPublisher(EthernetParameter.MRRU.getDefaultValue()), mrru, new ConstantPublisher(EthernetParameter.MRRU.getMaxValue()), mrru);
        // Fragment size is bound in the Integers order, with the fragment-enabled column first and
        // the size column last; the VID fields at the end follow the same order.
        this.fragmentSizeField.bind(new FieldPublisher(this.sourcePublisher, id, ProtocolFields.BUNDLE_FRAGMENT_ENABLED), new ConstantPublisher(EthernetParameter.FRAGMENT_SIZE.getDefaultValue()), new ConstantPublisher(EthernetParameter.FRAGMENT_SIZE.getMaxValue()), ConstantPublisher.DEFAULT_STEP, new FieldPublisher(this.sourcePublisher, id, ProtocolFields.BUNDLE_FRAGMENT_SIZE));
        this.acfcField.bind(new FieldPublisher(this.sourcePublisher, id, ProtocolFields.BUNDLE_ACFC));
        this.pfcField.bind(new FieldPublisher(this.sourcePublisher, id, ProtocolFields.BUNDLE_PFC));

        FieldPublisher sequenceSize = new FieldPublisher(this.sourcePublisher, id, ProtocolFields.BUNDLE_SEQUENCE_SIZE);
        ChoicesPublisher choices;
        DefaultingPublisher selected;
        // A missing sequence size falls back to SequenceSize.NONE, which is not in the LONG and
        // SHORT choice list below.
        selected = new DefaultingPublisher(sequenceSize, new FixedPublisher(SequenceSize.NONE));
        choices = new ChoicesPublisher(new SequenceSize[] {SequenceSize.LONG, SequenceSize.SHORT});

        {
            // Editing is switched off before the field is bound to the choices and selection.
            this.sequenceSizeField.setEditable(false);
            this.sequenceSizeField.bind(choices, selected);
        }

        this.muxEnableField.bind(new FieldPublisher(this.sourcePublisher, id, ProtocolFields.BUNDLE_MUX_ENABLED));
        FieldPublisher txFrameSize = new FieldPublisher(this.sourcePublisher, id, ProtocolFields.BUNDLE_TX_FRAME_SIZE);
        // The tx frame size and the three size fields after it repeat the MRRU binding pattern
        // with their own columns and constants.
        this.txFrameSizeField.bind(new ConstantPublisher(EthernetParameter.TX_FRAME_SIZE.getDefaultValue()), txFrameSize, new ConstantPublisher(EthernetParameter.TX_FRAME_SIZE.getMaxValue()), txFrameSize);
        FieldPublisher maxMuxFrameSize = new FieldPublisher(this.sourcePublisher, id, ProtocolFields.BUNDLE_MAX_MUX_FRAME_SIZE);
        this.maxMuxFrameSizeField.bind(new ConstantPublisher(EthernetParameter.MAX_MUX_FRAME_SIZE.getDefaultValue()), maxMuxFrameSize, new ConstantPublisher(EthernetParameter.MAX_MUX_FRAME_SIZE.getMaxValue()), maxMuxFrameSize);
        FieldPublisher maxSubFrameSize = new FieldPublisher(this.sourcePublisher, id, ProtocolFields.BUNDLE_MAX_SUB_FRAME_SIZE);
        this.maxSubFrameSizeField.bind(new ConstantPublisher(EthernetParameter.MAX_SUB_FRAME_SIZE.getDefaultValue()), maxSubFrameSize, new ConstantPublisher(EthernetParameter.MAX_SUB_FRAME_SIZE.getMaxValue()), maxSubFrameSize);
        FieldPublisher maxSubFrames = new FieldPublisher(this.sourcePublisher, id, ProtocolFields.BUNDLE_MAX_SUB_FRAMES);
        this.maxSubFramesField.bind(new ConstantPublisher(EthernetParameter.MAX_SUB_FRAMES.getDefaultValue()), maxSubFrames, new ConstantPublisher(EthernetParameter.MAX_SUB_FRAMES.getMaxValue()), maxSubFrames);
        this.egressVidField.bind(new FieldPublisher(this.sourcePublisher, id, ProtocolFields.BUNDLE_EGRESS_VID_ENABLED), new ConstantPublisher(EthernetParameter.EGRESS_VID.getDefaultValue()), new ConstantPublisher(EthernetParameter.EGRESS_VID.getMaxValue()), ConstantPublisher.DEFAULT_STEP, new FieldPublisher(this.sourcePublisher, id, ProtocolFields.BUNDLE_EGRESS_VID));
        this.ingressVidField.bind(new FieldPublisher(this.sourcePublisher, id, ProtocolFields.BUNDLE_INGRESS_VID_ENABLED), new ConstantPublisher(EthernetParameter.INGRESS_VID.getDefaultValue()), new ConstantPublisher(EthernetParameter.INGRESS_VID.getMaxValue()), ConstantPublisher.DEFAULT_STEP, new FieldPublisher(this.sourcePublisher, id, ProtocolFields.BUNDLE_INGRESS_VID));
    }
}
