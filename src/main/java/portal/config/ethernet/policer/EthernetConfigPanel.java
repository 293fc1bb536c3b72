/*
 * Builds the Swing form for a port's Ethernet settings. It adds a port key field, then port mode,
 * maximum frame size, flow control, master/slave and port flag fields, and attaches a
 * ConfigPanelListener. Later, setContext binds the form to the context's port configuration table
 * after mapping it into binding rows through PortConfigs.mapPorts. getComponent hands out the
 * form's component for embedding.
 */
package portal.config.ethernet.policer;

import javax.swing.JComponent;

import portal.publishers.ConstantSource;
import portal.publishers.TableSource;
import portal.publishers.UpdateBatch;

import portal.ui.widgets.PortalWidget;

import unnamed.ChoiceField;
import unnamed.ConvertedField;
import unnamed.DeviceContext;
import unnamed.FlagField;
import unnamed.FormField;
import unnamed.FormPanel;
import unnamed.IconDecorations;
import unnamed.KeyField;
import unnamed.Messages;
import unnamed.ModeConverter;
import unnamed.NumberField;
import unnamed.UiDefaults;

import syviza.definition.Attributes;
import syviza.definition.MasterSlaveMode;

/** Form panel for the configuration of Ethernet ports. */
public final class EthernetConfigPanel implements PortalWidget
{
    private final FormPanel content = new FormPanel(null,
		UiDefaults.getInstance().getFormStyle());

    /**
     * The incharge flag is used only by the ConfigPanelListener attached at the end.
     */
    public EthernetConfigPanel(boolean incharge)
    {
        content.initialize();

        content.addField(applyLayoutDefaults(new KeyField(PortConfigs.PORT)));

        content.addField(new ConvertedField(Messages.PORT_MODE.format(new String[0]), Attributes.PORT_MODE, true,
                new ModeConverter()));

        content.addField(applyLayoutDefaults(new NumberField(Messages.MAX_FRAME_SIZE.format(new String[0]), Attributes.MAX_FRAME_SIZE, 64,
        	10000, 2)));

        // Flow control binds to the enableFlowControl column, which PortConfigs aliases onto the
        // device's flowControl column through a BooleanConverter.
        content.addField(new FlagField(Messages.FLOW_CONTROL.format(new String[0]), PortConfigs.portConfigTable.enableFlowControl()), 50,
        		ConstantSource.NONE);

        content.addField(new ChoiceField(Messages.MASTER.format(new String[0]) + "/" + Messages.SLAVE.format(new String[0]), Attributes.MASTER_SLAVE,
        		MasterSlaveMode.MASTER_SLAVE_MODE.getChoices(), false, false),
            70, ConstantSource.NONE);

        content.addField(new FlagField(Messages.PORT_FLAG.format(new String[0]), Attributes.PORT_FLAG).setLayoutHint(30, false));

        content.addListener(new ConfigPanelListener(this, incharge));

		IconDecorations.install(content.getContentPanel());
    }

    /**
     * Sets layout hint (0, false) on the field and returns that same field, so the call can be
     * nested directly inside addField.
     */
    private static FormField applyLayoutDefaults(FormField field)
    {
        field.setLayoutHint(0,
            false);

        return field;
    }

	public JComponent getComponent()
	{
		return content.getComponent();
	}

    public void setContext(DeviceContext context)
    {
        new UpdateBatch();
        // getPortConfigTable switches to the context's root and registers the table there on first
        // use, so later panels for the same device reuse that table.
        TableSource sinkTable = PortConfigs.mapPorts((TableSource) PortConfigs.getPortConfigTable(context));
        content.setTable(sinkTable);
    }
}
