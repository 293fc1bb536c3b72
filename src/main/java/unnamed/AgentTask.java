package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import wmt.common.framework.AgentAccessor;
import wmt.common.framework.ExecutionContext;

/**
 * A task over the device agent: read() sends the task's GETs and hands the answered bindings to
 * processResponses; write() sends its SETs in the order the task adds them.
 */
public abstract class AgentTask {
    private final String name;
    private final ExecutionContext context;
    private final AgentAccessor accessor;
    private final List corrections = new ArrayList();
    private boolean complete;

    protected AgentTask(String name, ExecutionContext context, AgentAccessor accessor) {
        this.name = name;
        this.context = context;
        this.accessor = accessor;
    }

    protected abstract void buildGetRequests(RequestBatch batch);

    protected abstract void buildSetRequests(RequestBatch batch);

    protected abstract void processResponses(Object[] replies);

    public final void read() throws IOException {
        RequestBatch batch = new RequestBatch();
        buildGetRequests(batch);
        context.getManager().get(batch);
        processResponses(batch.toArray());
    }

    public final void write() throws IOException {
        RequestBatch batch = new RequestBatch();
        buildSetRequests(batch);
        context.getManager().set(batch);
    }

    protected final AgentTarget getReadTarget() {
        return accessor.getReadTarget();
    }

    protected final AgentTarget getWriteTarget() {
        return accessor.getWriteTarget();
    }

    /** Notes that a value read was replaced: what, the value found and the value used. */
    protected final void reportCorrection(String what, String found, String used) {
        corrections.add(what + ": " + found + " -> " + used);
    }

    protected final void complete() {
        complete = true;
    }

    public final boolean isComplete() {
        return complete;
    }

    public final List getCorrections() {
        return corrections;
    }

    public final String getName() {
        return name;
    }
}
