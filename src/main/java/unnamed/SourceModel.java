package unnamed;

import portal.publishers.Dependency;
import wmt.common.framework.ExecutionContext;

/** Device data read once for a batch of updates, and released after it. */
public interface SourceModel extends Dependency {
    StoredData read(ExecutionContext context);

    void release(ExecutionContext context);
}
