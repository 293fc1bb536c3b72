package unnamed;

/** Something that holds one editable property. */
public interface PropertyHolder {
    EditableProperty getProperty();
}
