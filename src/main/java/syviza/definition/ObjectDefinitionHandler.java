/*
 * Reads an object definition XML document through SAX callbacks and passes what it finds to a
 * ParseCallbacks listener: the document version, object definitions and alarms, while enumeration
 * values go into registered enum types. startElement handles one element at a time and carries
 * state between elements. The last object created receives later depends entries, and the current
 * enum receives value entries until its end tag. The latest alarm_unit and module names label each
 * later alarm. A failure on one object or alarm is reported and parsing goes on.
 */
package syviza.definition;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import unnamed.ErrorReporter;
import unnamed.EnumType;

import wmt.common.framework.Alarm;
import wmt.common.framework.AlarmAction;
import wmt.common.framework.EventOID;

final class ObjectDefinitionHandler extends DefaultHandler {
    
    /**
     * When skipObjects is true, object and value elements do nothing. currentObject then stays
     * null, so depends elements are ignored as well.
     */
    public ObjectDefinitionHandler(ParseCallbacks listener, boolean skipObjects) {
        currentObject = null;
        this.skipObjects = skipObjects;
        this.listener = listener;
    } 
    
    public final void startElement(String uri, String localName, String name, Attributes attrs) throws SAXException {
        super.startElement(uri, localName, name, attrs);
        if (name.equals("objects")) {
            listener.setVersion(attrs.getValue("version"));
        }
        else if (name.equals("object")) {
            if (skipObjects) {
                return;
            }
            try {
                // Suppose an object with id 10 is followed by one with no id: the second gets 11.
                // If no object has been created yet, the default id is 1.
                int objectId;
                String sId = attrs.getValue("id");
                if (sId == null) {
                    // Without an explicit id, objects are numbered after the previous one
                    objectId = currentObject == null ? (1) :currentObject.getId() + (1);
                }
                else {
                    objectId = Integer.parseInt(sId);
                } 
                String objectName = attrs.getValue("name");
                String typeName = attrs.getValue("type");
                // Enumerated types are stored as plain INTEGER. A missing type attribute throws a
                // NullPointerException here, which the catch reports.
                if (typeName.startsWith("ENUM_")) {
                    typeName = "INTEGER";
                } 
                Byte type = TypeParser.parseType(typeName);
                // Size defaults to 1 when the attribute is absent.
                int strSize = 1;
                String strValue = attrs.getValue("size");
                if (strValue != null) {
                    strSize = Integer.parseInt(strValue);
                } 
                Boolean hasIndex = TypeParser.parseDimension(attrs.getValue("dimension"));
                String parentName = attrs.getValue("class");
                ObjectClass parent = ObjectClass.fromName(parentName);
                String accessValue = attrs.getValue("access");
                // Any access value other than RO, compared ignoring case, makes the object
                // writable, and so does a missing access attribute.
                boolean accessWritable = !"RO".equalsIgnoreCase(accessValue);
                String perms = attrs.getValue("permissions");
                // A null type or dimension from TypeParser skips the object without a report.
                // currentObject keeps the previous object, so later objects without an id are
                // numbered from that one.
                if (type == null || hasIndex == null) {
                    return;
                } 
                currentObject = new FakeDefinition(objectId, objectName, type.byteValue(), strSize, hasIndex.booleanValue(), parent, accessWritable, perms);
                listener.addObject(currentObject);
            }
            catch (Exception e) {
                ErrorReporter.report(e);
            } 
        }
        else if (name.equals("enum")) {
            enumName = attrs.getValue("name");
            // The registry key is the enum name with the ENUM_ prefix, the same prefix that object
            // types use.
            EnumType enumType = EnumRegistry.find("ENUM_" + attrs.getValue("name"));
            if (enumType == null) {
                System.err.println("Warning - can't find enumeration " + attrs.getValue("name"));
            } 
            // A null enumType makes the following value elements do nothing until the next enum
            // element.
            this.enumType = enumType;
        }
        else if (name.equals("value")) {
            if (skipObjects) {
                return;
            } 
            if (enumType != null) {
                // Each value adds its numeric encoding and display text to the enum found at the
                // enclosing enum start tag.
                enumType.addValue(enumName, Integer.parseInt(attrs.getValue("encoding")), attrs.getValue("display"));
            } 
        }
        else if (name.equals("depends")) {
            if (currentObject != null) {
                // Dependencies attach to the most recently created object, which is an earlier
                // object if the current one was skipped.
                currentObject.getDependencies().add(attrs.getValue("name"));
            } 
        }
        else if (name.equals("alarm_unit")) {
            // The unit is kept until it is replaced, so every later alarm is filed under it.
            alarmUnit = attrs.getValue("name");
        }
        else if (name.equals("module")) {
            moduleName = attrs.getValue("name");
        }
        else if (name.equals("alarm")) {
            try {
                int index = Integer.parseInt(attrs.getValue("index"));
                String severity = attrs.getValue("severity");
                String oidString = attrs.getValue("oid");
                String description = attrs.getValue("name");
                EventOID oid = new EventOID(parseOid(oidString));
                String isHiddenString = attrs.getValue("hidden");
                // Only hidden="true", in any letter case, hides an alarm. The Alarm receives the
                // negation, so an alarm is visible by default.
                boolean isHidden = isHiddenString != null && "true".equalsIgnoreCase(isHiddenString);
                Alarm alarm = new Alarm(oid, description, index, !isHidden, AlarmAction.fromName(severity), null);
                listener.addAlarm(alarmUnit, moduleName, alarm);
            }
            catch (Exception e) {
                ErrorReporter.report(e);
            } 
        } 
    } 
    
    public final void endElement(String uri, String localName, String name) {
        // Clearing enumType keeps value elements outside an enum from being added to the previous
        // enum. enumName is left unchanged.
        if (name.equals("enum")) {
            enumType = null;
        } 
    } 
    
    // Drops the enterprise prefix and splits the remaining OID into its numeric parts
    private static int[] parseOid(String str) {
        // For 1.3.6.1.4.1.2509.5.7 the result is {5, 7}. A string without that prefix is split
        // whole, and a non-numeric part throws NumberFormatException, which the alarm branch
        // reports.
        if (str.startsWith("1.3.6.1.4.1.2509.")) {
            str = str.substring("1.3.6.1.4.1.2509.".length());
        } 
        String[] tokens = str.split("\\.");
        int[] res = new int[(tokens.length)];
        for (int i = (0); i < (res.length); i++) {
            res[i] = Integer.parseInt(tokens[i]);
        } 
        return res;
    } 
    
    /**
     * The last object passed to the listener. It supplies the base for default ids and receives
     * dependencies.
     */
    private FakeDefinition currentObject;
    private boolean skipObjects;
    /**
     * Name of the enum being read, passed along with each of its values.
     */
    private String enumName;
    private EnumType enumType;
    private final ParseCallbacks listener;
    /**
     * Set by alarm_unit and module elements and read by each later alarm. Both are null until
     * first set.
     */
    private String alarmUnit;
    private String moduleName;
}
