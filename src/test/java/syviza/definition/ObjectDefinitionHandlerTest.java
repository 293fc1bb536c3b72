/*
 * Feeds a small XML definition document through ObjectDefinitionHandler with a SAX parser and
 * records every version, object and alarm the handler passes to ParseCallbacks, in call order. The
 * assertions then pin how the handler numbers objects, attaches depends elements and filters
 * alarms.
 */
package syviza.definition;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;

import wmt.common.framework.Alarm;
import wmt.common.framework.AlarmAction;

public class ObjectDefinitionHandlerTest
{
    /** Implicit ids follow the previous object, dropped objects leave depends to the one before, bad alarms are skipped. */
    @Test
    public void readsObjectsDependsAndAlarms() throws Exception
    {
        // Only A declares an id; B has none, C names an unknown type, the depends element comes
        // after C yet ends up on B, and the first alarm has a severity that cannot be read.
        String xml = "<objects version='2.1'><object id='10' name='A' type='INTEGER'/>"
                + "<object name='B' type='ENUM_TcMode' dimension='table'/><object name='C' type='NOPE'/>"
                + "<depends name='A'/><object name='D'/>"
                + "<alarm index='1' severity='bogus' oid='1.3.6.1.4.1.2509.9.1' name='x'/>"
                + "<alarm index='2' severity='Minor' oid='1.3.6.1.4.1.2509.9.2' name='y'/></objects>";
        // A raw list holds a String, definitions and an alarm together; its order is the order of
        // the callbacks.
        final List seen = new ArrayList();
        ParseCallbacks callbacks = new ParseCallbacks()
        {
            public void setVersion(String version)
            {
                seen.add(version);
            }

            public void addObject(FakeDefinition definition)
            {
                seen.add(definition);
            }

            public void addAlarm(String unit, String module, Alarm alarm)
            {
                seen.add(alarm);
            }
        };
        SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")),
                new ObjectDefinitionHandler(callbacks, false));
        // Four entries are the version, objects A and B, and the Minor alarm; C, D and the alarm
        // with the bogus severity produce no callback.
        assertEquals(4, seen.size());
        assertEquals("2.1", seen.get(0));
        FakeDefinition b = (FakeDefinition) seen.get(2);
        // Worked: A declares id 10, and B, with no id of its own, gets 10 + 1 = 11.
        assertEquals(Arrays.asList(new Object[] { 10, 11 }), Arrays.asList(new Object[] { ((FakeDefinition) seen.get(1)).getId(), b.getId() }));
        assertEquals(TypeParser.INTEGER, b.getEncoding());
        assertEquals(Arrays.asList(new String[] { "A" }), b.getDependencies());
        Alarm alarm = (Alarm) seen.get(3);
        // For oid 1.3.6.1.4.1.2509.9.2 the event id prints as 9.2, the part after the prefix both
        // alarms share.
        assertEquals("9.2", alarm.getEventId().getDotString());
        assertEquals(AlarmAction.MINOR, alarm.getAction());
    }
}
