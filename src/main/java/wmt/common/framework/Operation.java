package wmt.common.framework;

import unnamed.LayoutItem;
import unnamed.Scope;

// A change applied to the layout items of a scope.
public interface Operation
{
    void apply(LayoutItem item, Scope scope);
}
