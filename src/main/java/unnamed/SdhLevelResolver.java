package unnamed;

// Resolves an SDH protocol code to its SdhLevel; the levels are fixed, so an unknown code gives null.
final class SdhLevelResolver extends EntryFactory {
    public EnumEntry create(String name, int code) {
        return (EnumEntry) AttributedEnum.fromCode(SdhLevel.class, code);
    }
}
