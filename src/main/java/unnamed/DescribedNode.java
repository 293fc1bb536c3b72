package unnamed;

/** A node of an evaluation tree that describes itself and its children. */
public interface DescribedNode {
    Object[] getChildren();

    String getDescription();
}
