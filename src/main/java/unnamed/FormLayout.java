package unnamed;

// The grid layout of forms, laid out by GridConstraints.
public class FormLayout extends CellLayout {
}
