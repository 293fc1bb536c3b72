package portal.publishers;

/** A column of the program's own tables, with or without a label text. */
public class SimpleDefinition extends Definition {
    public SimpleDefinition(boolean flag) {
        super(null, flag);
    }

    public SimpleDefinition(String text, boolean flag) {
        super(text, flag);
    }
}
