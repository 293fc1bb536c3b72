package unnamed;

/** The grid layout under the name the ring diagram uses. */
public class PanelLayout extends CellLayout {
}
