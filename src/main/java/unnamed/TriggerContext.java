package unnamed;

/** The situation in which a trigger fired, handed to the predicates that decide on it. */
public interface TriggerContext {
}
