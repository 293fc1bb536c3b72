package syviza.definition;

/** An object whose values have a MIB encoding (its type code). */
public interface EncodedType {
    int getEncoding();
}
