package unnamed;

// The grid layout of forms (see CellLayout); cells are given by GridConstraints.
public class FormLayout extends CellLayout {
}
