package unnamed;

import portal.publishers.ResourceProperty;

/** A resource property whose value can be assigned. */
public interface EditableProperty extends ResourceProperty {
    void assign(Object value);
}
