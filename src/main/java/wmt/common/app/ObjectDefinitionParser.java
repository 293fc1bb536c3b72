package wmt.common.app;

import java.io.IOException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

import unnamed.XmlUtil;

/**
 * Reads the version out of a device's object-definition description.
 */
public final class ObjectDefinitionParser
{

    private final Element root;

    public ObjectDefinitionParser(String text) throws IOException, SAXException
    {
        super();
        this.root = XmlUtil.parseElement(text);
    }

    /**
     * The embedded version, or embedded_version where the device names it so.
     */
    public String getVersion()
    {
        String version = this.root.getAttribute("embedded");
        return version.length() > 0 ? version : this.root.getAttribute("embedded_version");
    }
}
