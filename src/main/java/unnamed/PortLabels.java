package unnamed;

import javax.swing.JLabel;

// The label of a port in a diagnostics chart: its number and type.
public final class PortLabels {
    private PortLabels() {
    }

    public static JLabel forPort(DiagnosticsSession session, PortKey port) {
        return new JLabel(port.getType() == null ? port.toString() : port + " " + port.getType());
    }
}
