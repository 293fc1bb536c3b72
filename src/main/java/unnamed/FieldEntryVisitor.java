package unnamed;

/** Receives a method result's entries; LookupScanner hands it none. */
public interface FieldEntryVisitor {
}
