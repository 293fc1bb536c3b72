package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The bindings sent together in one SNMP request, in the order they were added. */
public final class RequestBatch {
    private final List bindings = new ArrayList();

    public void add(VarBind binding) {
        bindings.add(binding);
    }

    public int size() {
        return bindings.size();
    }

    public VarBind get(int index) {
        return (VarBind) bindings.get(index);
    }

    public Object[] toArray() {
        return bindings.toArray();
    }

    /** The target of the first binding that names one, else null (the manager's default). */
    public AgentTarget getTarget() {
        for (int i = 0; i < bindings.size(); i++) {
            if (bindings.get(i) instanceof VarBinding) {
                return ((VarBinding) bindings.get(i)).getTarget();
            }
        }
        return null;
    }
}
