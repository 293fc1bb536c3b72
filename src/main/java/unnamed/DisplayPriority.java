package unnamed;

/** Which of a tile's displays a value goes to. */
final class DisplayPriority {
    static final DisplayPriority PRIMARY = new DisplayPriority();
}
