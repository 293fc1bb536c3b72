package unnamed;

import syviza.definition.TypeParser;

// Decodes one byte of an object's packed value according to the object's encoding.
public class ValueDecoder
{
    private final MibObject object;

    public ValueDecoder(MibObject object)
    {
        this.object = object;
    }

    /**
     * An integer or octet-string object's byte is its unsigned number, a boolean's byte is true
     * when not zero; other encodings are unsupported.
     */
    public Object decode(byte b) throws UnsupportedMibEncodingException
    {
        switch (object.getEncoding())
        {
        case TypeParser.INTEGER:
        case TypeParser.OCTET_STRING:
            return Integers.of(b & 0xff);
        case TypeParser.BOOLEAN:
            return Boolean.valueOf(b != 0);
        default:
            throw new UnsupportedMibEncodingException(object, "encoding");
        }
    }
}
