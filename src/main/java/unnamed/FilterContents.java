package unnamed;

/** What a filter panel shows; dual contents have a left and a right side. */
public interface FilterContents {
    boolean isDual();

    FilterContents getLeft();

    FilterContents getRight();
}
