package syviza.definition;

/** A device object's definition, known by its name. */
public interface Definition {
    String getName();
}
