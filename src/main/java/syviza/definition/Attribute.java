package syviza.definition;

import portal.publishers.Column;
import portal.publishers.TableBindings;

/** A port attribute: a column of the port tables named for the device object that holds it. */
public class Attribute extends Column {
    public Attribute(String objectName) {
        super(objectName);
        TableBindings.share(this);
    }
}
