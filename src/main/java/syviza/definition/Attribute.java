package syviza.definition;

import portal.publishers.Column;

/** A port attribute: a column of the port tables named for the device object that holds it. */
public class Attribute extends Column {
    public Attribute(String objectName) {
        super(objectName);
    }
}
