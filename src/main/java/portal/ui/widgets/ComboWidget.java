package portal.ui.widgets;

import javax.swing.JComboBox;
import javax.swing.JComponent;

import portal.publishers.DefinitionBase;
import syviza.definition.EnumRegistry;
import unnamed.EnumType;

/** A combo box of the values of a device object's enumeration (none while the device defines none). */
public class ComboWidget implements PortalWidget {
    private final JComboBox combo = new JComboBox();

    public ComboWidget(DefinitionBase object, String toolTip) {
        EnumType type = EnumRegistry.find("ENUM_" + object.getName());
        if (type != null) {
            Object[] choices = type.getChoices();
            for (int i = 0; i < choices.length; i++) {
                combo.addItem(choices[i]);
            }
        }
        combo.setToolTipText(toolTip);
    }

    public JComponent getComponent() {
        return combo;
    }
}
