package unnamed;

/** Something switched between two states. */
public interface Toggleable {
    void toggle();
}
