package portal.config.ethernet.policer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.Test;

import portal.config.circuits.CircuitKey;
import portal.publishers.Publisher;
import unnamed.Circuit;
import unnamed.GroupRegistry;
import unnamed.Messages;
import unnamed.PanelBuilder;
import unnamed.PortKey;
import unnamed.ProductType;
import wmt.common.app.AppSettings;

public class CircuitGroupsTest {
    @BeforeClass
    public static void useTempSettings() throws Exception {
        if (System.getProperty("wmt.settings") == null) {
            File file = File.createTempFile("settings", ".properties");
            file.deleteOnExit();
            System.setProperty("wmt.settings", file.getPath());
        }
    }

    private static TableEditorPanel editor(Map predefined, Publisher rows) {
        TableEditorPanel editor = new TableEditorPanel("Custom", Messages.CIRCUIT_TABLE_LABEL, 'N', predefined,
                new GroupRegistry(AppSettings.getInstance(), CircuitGroup.DEFAULT_KEY), CircuitGroup.DEFAULT_KEY, new PanelBuilder());
        editor.bind(ProductType.IDU_GEv3, new PortKey(2, null), rows);
        return editor;
    }

    @Test
    public void choosingAGroupingShowsItsGroupsAndSavedOnesComeBackAfterARestart() {
        Map groups = new HashMap();
        groups.put(new CircuitKey(1), new HashSet(Arrays.asList(new Circuit[] {Circuit.TRUNK, new Circuit(2, null)})));
        Map predefined = new HashMap();
        predefined.put(ProductType.IDU_GEv3, new TreeMap());
        ((Map) predefined.get(ProductType.IDU_GEv3)).put("Pairs", new CircuitGroup(groups, null, 3));
        Publisher rows = new Publisher(new HashMap());
        TableEditorPanel editor = editor(predefined, rows);
        new SelectionOperation(editor, editor.source, rows).inverse("Pairs");
        assertEquals(groups, rows.getValue());

        editor.selectedName.setValue("Mine");
        assertEquals("Mine", editor.nameField.getValue());
        new PortPropertyCommand(editor, editor.source, rows).run();
        rows.setValue(new HashMap());
        TableEditorPanel restarted = editor(predefined, rows);
        assertTrue(((java.util.List) restarted.tableStore.getNames().getValue()).contains("Mine"));
        new SelectionOperation(restarted, restarted.source, rows).inverse("Mine");
        assertEquals(groups, rows.getValue());
    }

    @Test
    public void aPredefinedNameOrTheTablesOwnNameIsRefused() {
        Map predefined = new HashMap();
        predefined.put(ProductType.IDU_GEv3, new TreeMap());
        ((Map) predefined.get(ProductType.IDU_GEv3)).put("All", CircuitGroup.DEFAULT_KEY);
        TableEditorPanel editor = editor(predefined, new Publisher(new HashMap()));
        UniqueNameCheck check = new UniqueNameCheck(editor, editor.source);
        editor.selectedName.setValue("All");
        assertFalse(((Boolean) check.compute(null)).booleanValue());
        editor.selectedName.setValue("Custom");
        assertFalse(((Boolean) check.compute(null)).booleanValue());
        editor.selectedName.setValue("Fresh");
        assertTrue(((Boolean) check.compute(null)).booleanValue());
    }
}
