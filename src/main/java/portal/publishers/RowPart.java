package portal.publishers;

/** A copy of a row with the index of its part. */
public class RowPart extends RowReference {
    public RowPart(Row row, int index) {
        super(row, index);
    }
}
