package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.xml.sax.SAXException;

import syviza.definition.DefinitionParser;
import syviza.definition.FakeDefinition;
import syviza.definition.FakeDefinitions;
import syviza.definition.ParseCallbacks;

import wmt.common.framework.Alarm;
import wmt.common.framework.EventOID;

/**
 * The device's object and alarm definitions as its definition file gives them; enumeration values
 * go to their types in EnumRegistry. Names the device lacks resolve through FakeDefinitions.
 */
public final class DefinitionRegistry implements ParseCallbacks {
    public static boolean debug;
    /** The ring protection attributes (RingViewFactory). */
    public static final FakeDefinition ringMode = new FakeDefinition("RING_MODE");
    public static final FakeDefinition ringState = new FakeDefinition("RING_STATE");
    public static final FakeDefinition ringRole = new FakeDefinition("RING_ROLE");

    private static DefinitionRegistry instance;

    private final Map objects = new HashMap();
    private final Map alarms = new HashMap();
    private final Map units = new HashMap();
    private String version;

    private DefinitionRegistry() {
    }

    public static synchronized DefinitionRegistry getInstance() {
        if (instance == null) {
            instance = new DefinitionRegistry();
        }
        return instance;
    }

    /**
     * Replaces what the registry holds by the content of a definition file.
     */
    public synchronized void load(File file) throws IOException, SAXException {
        objects.clear();
        alarms.clear();
        units.clear();
        version = null;
        DefinitionParser.parse(file, this, false);
    }

    public synchronized void setVersion(String version) {
        this.version = version;
    }

    public synchronized void addObject(FakeDefinition definition) {
        objects.put(definition.getName(), definition);
    }

    public synchronized void addAlarm(String unit, String module, Alarm alarm) {
        alarms.put(alarm.getEventId(), alarm);
        units.put(alarm, unit);
    }

    /** The alarm units the definitions name. */
    public synchronized Set getUnits() {
        return new TreeSet(units.values());
    }

    /** The alarms of those units that the filter accepts, in event order. */
    public synchronized Collection getAlarms(Collection sources, AlarmFilter filter) {
        Set found = new TreeSet();
        for (Iterator i = units.entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            Alarm alarm = (Alarm) entry.getKey();
            if (sources.contains(entry.getValue()) && filter.accepts(alarm)) {
                found.add(alarm);
            }
        }
        return found;
    }

    /**
     * The version the loaded file names, or null before a file is loaded.
     */
    public synchronized String getVersion() {
        return version;
    }

    public synchronized int getObjectCount() {
        return objects.size();
    }

    /**
     * The device's definition of that name, or the one it is renamed to when the device has
     * both; a name the device lacks goes to FakeDefinitions (rename or fallback), else null.
     */
    public FakeDefinition getDefinition(String name) {
        FakeDefinition definition;
        synchronized (this) {
            definition = FakeDefinitions.applyRename((FakeDefinition) objects.get(name), objects);
        }
        return definition != null ? definition : FakeDefinitions.getDefinition(name);
    }

    /**
     * The alarm defined for that event, or null.
     */
    public synchronized Alarm lookup(EventOID event) {
        return (Alarm) alarms.get(event);
    }

    /** A binding for an instance of a device object, with the object's type code. */
    public static VarBind create(FakeDefinition object, int instance, int syntax) {
        return new VarBind(object.getOid(), instance, syntax);
    }
}
