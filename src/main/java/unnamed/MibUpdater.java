package unnamed;

import portal.publishers.Dependency;
import wmt.common.framework.ExecutionContext;

/** Writes device objects from the data a source model read. */
public interface MibUpdater extends Dependency {
    void update(ExecutionContext context, Object primary, Object secondary, Object extra);
}
