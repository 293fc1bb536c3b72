package portal.publishers;

/** A column named by its label text. */
public class Definition extends DefinitionBase {

    public Definition(String text, boolean flag) {
        super(text);
    }

    public String getText() {
        return getName();
    }
}
