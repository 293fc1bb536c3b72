package unnamed;

// Watches the items of a layout while it is shown.
public class Monitor {
}
