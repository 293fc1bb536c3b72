package unnamed;

// Whether a gate is known yet, and whether it blocks.
enum GateState {
    UNDEFINED, OPEN, BLOCKED;

    boolean isDefined() {
        return this != UNDEFINED;
    }

    boolean isBlocked() {
        return this == BLOCKED;
    }
}
