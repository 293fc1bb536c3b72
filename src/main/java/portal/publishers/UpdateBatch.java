package portal.publishers;

/** A group of value updates made together; made and dropped, it holds none. */
public final class UpdateBatch {
    public UpdateBatch() {
    }
}
