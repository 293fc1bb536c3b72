package unnamed;

/** Switches a link's mode on (1) and off (unset) from one toggle. */
public class LinkModeController {
    final ModeValue mode;
    private final Toggleable toggle;

    public LinkModeController(ModeValue mode) {
        this.mode = mode;
        this.toggle = new ConnectionToggleAction(this);
    }

    public Toggleable getToggle() {
        return toggle;
    }
}
