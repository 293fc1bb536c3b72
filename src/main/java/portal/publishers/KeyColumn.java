package portal.publishers;

/** A column that is part of a row's key. */
public class KeyColumn extends Column {
    public KeyColumn(String name) {
        super(name);
    }
}
