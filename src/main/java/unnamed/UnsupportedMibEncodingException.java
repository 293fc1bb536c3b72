/*
 * An exception whose message is always Unknown MIB encoding, and which also keeps a detail text.
 * The detail is built either from a MIB object's name and encoding or from a bare encoding number.
 * createModel turns it into an UnsupportedModel named with the given prefix, and getUnknownModel
 * uses the prefix Unknown model.
 */
package unnamed;

import wmt.common.framework.DeviceModel;
import wmt.common.framework.FrameworkException;
import wmt.common.framework.UnsupportedModel;

public final class UnsupportedMibEncodingException extends FrameworkException
{

    private String detail;
    private final String encodingName;

    public UnsupportedMibEncodingException(MibObject snmpObjectHeader, String encodingName)
    {
        super("Unknown MIB encoding");
        this.encodingName = encodingName;
        this.detail = snmpObjectHeader.getName() + " is using an unsupported " + this.encodingName + " (" + snmpObjectHeader.getEncoding() + ")";
    }

    public UnsupportedMibEncodingException(int encoding, String encodingName)
    {
        super("Unknown MIB encoding");
        this.encodingName = encodingName;
        // Example: encoding 7 with the name bits gives the detail " unsupported bits (7)", so
        // getUnknownModel names the model "Unknown model  unsupported bits (7)." with two spaces.
        this.detail = " unsupported " + this.encodingName + " (" + encoding + ")";
    }

    public final DeviceModel getUnknownModel()
    {
        return this.createModel("Unknown model");
    }

    public final DeviceModel createModel(String prefix)
    {
        return new UnsupportedModel(prefix + " " + this.detail + ".");
    }
}
