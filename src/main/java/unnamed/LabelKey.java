package unnamed;

// A label text key (Messages is its implementation).
public interface LabelKey {
    String format();
}
