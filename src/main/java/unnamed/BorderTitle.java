package unnamed;

/** The title of a tile's border: the header and the port. */
final class BorderTitle {
    private final EthernetPortPanel panel;

    BorderTitle(EthernetPortPanel panel) {
        this.panel = panel;
    }

    public String toString() {
        return EthernetPortPanel.headerText + " " + panel.portHandle.getNumber();
    }
}
