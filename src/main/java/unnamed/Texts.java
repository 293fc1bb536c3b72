package unnamed;

// Further message keys, read from the same messages.properties as Messages.
final class Texts {
    static final Messages LEVEL_FIRST = new Messages("LEVEL_FIRST");
    static final Messages LEVEL_SECOND = new Messages("LEVEL_SECOND");
    static final Messages LEVEL_THIRD = new Messages("LEVEL_THIRD");

    private Texts() {
    }
}
