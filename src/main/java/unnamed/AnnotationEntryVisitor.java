package unnamed;

/** Receives a field's entries; LookupScanner hands it none. */
public interface AnnotationEntryVisitor {
}
