package syviza.definition;

/** The id of a managed object; equal by its text. */
public final class ObjectId {
    private final String id;

    public ObjectId(String id) {
        this.id = id;
    }

    public String asString() {
        return id;
    }

    public boolean equals(Object other) {
        return other instanceof ObjectId && ((ObjectId) other).id.equals(id);
    }

    public int hashCode() {
        return id.hashCode();
    }

    public String toString() {
        return id;
    }
}
