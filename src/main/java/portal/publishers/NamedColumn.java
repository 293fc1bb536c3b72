package portal.publishers;

// A column named by its label text: a Definition under the name its callers use.
public class NamedColumn extends Definition {
    public NamedColumn(String text, boolean flag) {
        super(text, flag);
    }
}
