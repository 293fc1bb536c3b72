package syviza.definition;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

// Reads a definition file with the JDK's SAX parser, handing each element to the callbacks.
public final class DefinitionParser {
    private DefinitionParser() {
    }

    public static void parse(File file, ParseCallbacks callbacks, boolean skipObjects) throws IOException, SAXException {
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(file, new ObjectDefinitionHandler(callbacks, skipObjects));
        }
        catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
    }
}
