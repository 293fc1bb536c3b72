package wmt.common.framework;

import unnamed.AgentTarget;

/** The device agent's read and write targets that a task sends its requests to. */
public final class AgentAccessor {
    public static final AgentAccessor DEFAULT = new AgentAccessor(AgentTarget.READ, AgentTarget.WRITE);

    private final AgentTarget readTarget;
    private final AgentTarget writeTarget;

    public AgentAccessor(AgentTarget readTarget, AgentTarget writeTarget) {
        this.readTarget = readTarget;
        this.writeTarget = writeTarget;
    }

    public AgentTarget getReadTarget() {
        return readTarget;
    }

    public AgentTarget getWriteTarget() {
        return writeTarget;
    }
}
