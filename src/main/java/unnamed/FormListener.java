package unnamed;

// Told when a form shows a row (after a port is chosen or the device's values change).
public interface FormListener {
    void rowShown(FormPanel form);
}
