package unnamed;

import wmt.common.framework.Operation;

// Applies an operation to the layout item it targets.
public class OperationHandler {
    public void apply(ScopeType type, LayoutItem item, Scope targetPath, Operation operation, Scope itemScope) {
        operation.apply(item, targetPath);
    }
}
