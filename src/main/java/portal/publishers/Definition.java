package portal.publishers;

// Stand-in (issue 4): a definition named by its label text, with the members unnamed.EthernetParameter calls; issue 3 owns this type.
public class Definition extends DefinitionBase {
    private final String text;

    public Definition(String text, boolean flag) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
