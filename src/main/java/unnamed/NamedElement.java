package unnamed;

import wmt.common.framework.ModelComponent;
import wmt.common.framework.ServiceModel;

/**
 * <code>NamedElement</code> is a service model that has a name.
 */
public interface NamedElement extends ModelComponent, ServiceModel {

    /** 
     * Get the name of this element.
     */
    String getName();
}
