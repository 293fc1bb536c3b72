package unnamed;

/** An editor of one port's settings. */
interface PortEditor {
    void open();
}
