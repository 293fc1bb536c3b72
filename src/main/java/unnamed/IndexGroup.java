package unnamed;

/** The indexes of a group of objects. */
public class IndexGroup {
    private final int[] indexes;

    public IndexGroup(int first) {
        this.indexes = new int[] { first };
    }

    public int get(int i) {
        return indexes[i];
    }
}
