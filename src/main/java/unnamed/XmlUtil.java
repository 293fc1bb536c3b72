/*
 * Parses XML text into a DOM document and hands back its root element.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * XML helpers.
 */
public final class XmlUtil
{

    private XmlUtil()
    {
    }

    public static Element parseElement(String text) throws IOException, SAXException
    {
        try
        {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(text))).getDocumentElement();
        }
        catch (ParserConfigurationException e)
        {
            // A parser configuration failure is wrapped so callers only handle IOException and
            // SAXException.
            throw new SAXException(e);
        }
    }
}
