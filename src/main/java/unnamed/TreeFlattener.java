package unnamed;

// Turns the alarm tree's flag bytes into the rows of a flat view.
public interface TreeFlattener {
    Object flatten(PackedData flags);
}
