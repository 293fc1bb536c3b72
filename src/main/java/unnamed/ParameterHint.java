package unnamed;

import javax.swing.JComponent;
import javax.swing.JLabel;

// The hint beside a PPP bundle field: the parameter's default and maximum with its unit.
final class ParameterHint extends JLabel {
    ParameterHint(PppConfigPanel owner, EthernetParameter parameter, JComponent field) {
        super("(default " + parameter.getDefaultValue() + ", max " + parameter.getMaxValue()
                + (parameter.getUnitSymbol().length() > 0 ? " " + parameter.getUnitSymbol() : "") + ")");
        setLabelFor(field);
    }
}
