/*
 * Derives one summary row per policer row of a device and writes edits to those rows back into the
 * policer table. computeRows reads the schedule mode from the value source. For each policer row
 * it records the port, the parsed ID ranges, the protected flag, and a mode value that is 1 for
 * rows fitting no template. applyRows stores the highest edited mode back into the source and,
 * unless that mode is 1, rewrites each matching policer row from a template chosen by range size
 * and mode. It then resets protected rows to ROW_TEMPLATE. Static factories wrap the definition in
 * a LazyTable and combine it with port groups, counters and port keys.
 */
package portal.config.ethernet.policer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import portal.config.circuits.IdRange;

import portal.publishers.CompositeSupplier;
import portal.publishers.ConfigRecord;
import portal.publishers.ConstantDefinition;
import portal.publishers.DefinitionBase;
import portal.publishers.LazyTable;
import portal.publishers.RowSets;
import portal.publishers.RowTable;
import portal.publishers.RowValues;
import portal.publishers.RowValuesBuilder;
import portal.publishers.TableDefinition;
import portal.publishers.TableInput;
import portal.publishers.ValueSource;

import unnamed.DeviceContext;
import unnamed.DateRangeFormatter;
import unnamed.NumericValue;
import unnamed.Integers;
import unnamed.PortSettings;
import unnamed.Rows;

import syviza.definition.AllocationMode;
import syviza.definition.Columns;
import syviza.definition.RowOrigin;
import syviza.definition.TaggingMode;

/** Build the policer rows */
public final class PolicerScheduleBuilder implements TableDefinition {
    /**
     * Column for the per-row mode Integer; computeRows fills it and applyRows takes its maximum
     * across all rows.
     */
    public static final DefinitionBase ENABLED_FILTER = new ConstantDefinition(true);
    public static final DefinitionBase PRIMARY_KEY = PortConfigs.PORT;
    /**
     * Read from each policer row and copied into the derived row to carry the protected flag; it
     * is not one of the key columns.
     */
    public static final DefinitionBase PROTECTED_KEY = PortConfigs.portConfigTable.isProtectedPort();
    /**
     * Holds the sorted set of IdRange values parsed from each row's ID_RANGES text.
     */
    public static final DefinitionBase GROUP_KEY = new ConstantDefinition("group", true);
    
    /**
     * Sorted set with the single value 0x8100, shared by every template.
     */
    private static final SortedSet ETHERTYPE_SET;
    
    /**
     * Template applied in applyRows when a range set has total size 1: static origin and
     * allocation, tagging ALL, default flag true.
     */
    private static final RowValues DEFAULT_ROW_TEMPLATE;
    /**
     * Template applied in applyRows for larger range sets when the mode is 3.
     */
    private static final RowValues HALF_ROW_TEMPLATE;
    /**
     * Template applied in applyRows for larger range sets when the mode is neither 1 nor 3; origin
     * and allocation are both DYNAMIC.
     */
    private static final RowValues FULL_ROW_TEMPLATE;
    
    /**
     * Template that markRows applies to protected rows: static, only untagged, IDs 0-4095, first
     * ID 1.
     */
    public static final RowValues ROW_TEMPLATE;
    
    static {
        new ConstantDefinition(true);
        ETHERTYPE_SET = new TreeSet(
            Arrays.asList(new Integer[] { Integers.of(0x8100) }));
        
        // default row
        RowValuesBuilder defaultRowBuilder 
            = new RowValuesBuilder();
        
        defaultRowBuilder.put(Columns.ROW_ORIGIN, RowOrigin.STATIC);
        defaultRowBuilder.put(PolicerTable.ETHERTYPE_SET, ETHERTYPE_SET);
        defaultRowBuilder.put(Columns.TAGGING_MODE, TaggingMode.ALL);
        defaultRowBuilder.put(Columns.ALLOCATION_MODE, AllocationMode.STATIC);
        defaultRowBuilder.put(PolicerTable.ETHERTYPE, Integers.of(0x8100));
        defaultRowBuilder.put(Columns.DEFAULT_FLAG, DateRangeFormatter.boxBoolean(true));
        
        DEFAULT_ROW_TEMPLATE = new RowValues(defaultRowBuilder);
        
        // half dynamic row
        RowValuesBuilder halfDynamicRowBuilder = newRow();
        // Sets ROW_ORIGIN again after newRow set it to DYNAMIC; this column is the only one where
        // the half template's builder differs from the full one's.
        halfDynamicRowBuilder.put(Columns.ROW_ORIGIN, RowOrigin.STATIC);
        HALF_ROW_TEMPLATE = new RowValues(halfDynamicRowBuilder);
        
        // "full" dynamic row
        RowValuesBuilder fullDynamicRowBuilder = newRow();
        FULL_ROW_TEMPLATE = new RowValues(fullDynamicRowBuilder);
        
        // base row
        RowValuesBuilder rowBuilder = new RowValuesBuilder();
        rowBuilder.put(Columns.ROW_ORIGIN, RowOrigin.STATIC);
        rowBuilder.put(PolicerTable.ETHERTYPE_SET, ETHERTYPE_SET);
        rowBuilder.put(Columns.TAGGING_MODE, TaggingMode.ONLY_UNTAGGED);
        rowBuilder.put(Columns.ALLOCATION_MODE, AllocationMode.STATIC);
        rowBuilder.put(PolicerTable.ETHERTYPE, Integers.of(0x8100));
        // IDs 0-4095 with first ID 1 keep the relation that getDataMode checks, since the lowest
        // minimum 0 plus 1 gives 1.
        rowBuilder.put(Columns.ID_RANGES, "0-4095");
        rowBuilder.put(Columns.DEFAULT_FLAG, DateRangeFormatter.boxBoolean(false));
        rowBuilder.put(Columns.FIRST_ID, NumericValue.ONE);
        
        ROW_TEMPLATE = new RowValues(rowBuilder);
        new HashMap();
    }
    
    /**
     * Builder holding the common values of the dynamic row templates.
     */
    private static RowValuesBuilder newRow() {
        RowValuesBuilder dynamicRowBuilder = new RowValuesBuilder();
        dynamicRowBuilder.put(Columns.ROW_ORIGIN, RowOrigin.DYNAMIC);
        dynamicRowBuilder.put(PolicerTable.ETHERTYPE_SET, ETHERTYPE_SET);
        dynamicRowBuilder.put(Columns.TAGGING_MODE, TaggingMode.ONLY_UNTAGGED);
        dynamicRowBuilder.put(Columns.ALLOCATION_MODE, AllocationMode.DYNAMIC);
        dynamicRowBuilder.put(PolicerTable.ETHERTYPE, Integers.of(0x8100));
        dynamicRowBuilder.put(Columns.DEFAULT_FLAG, DateRangeFormatter.boxBoolean(false));
        return dynamicRowBuilder;
    }
    
    /**
     * Policer table that the summary rows are computed from and written back into.
     */
    private final RowTable table;
    /**
     * Source of the schedule mode number; computeRows reads it and applyRows overwrites it.
     */
    private final ValueSource valueSupplier;
    
    /**
     * Reached only through createTable, which supplies the device's policer table and its
     * SCHEDULE_MODE source.
     */
    private PolicerScheduleBuilder(RowTable table, ValueSource valueSupplier) {
        this.table = table;
        this.valueSupplier = valueSupplier;
    }
    
    /**
     * The port, the range set and the mode number form the key of each derived row.
     */
    public DefinitionBase[] getKeyColumns() {
        return new DefinitionBase[] { PRIMARY_KEY, GROUP_KEY, ENABLED_FILTER };
    }
    
    /**
     * The policer table and the mode source are the inputs that the derived rows are computed
     * from.
     */
    public TableInput[] getInputs() {
        return new TableInput[] { table, valueSupplier };
    }
    
    /**
     * Produces one RowValues per policer row, in table order. The mode column is 1 for a row that
     * getDataMode marks and the current source mode otherwise. For example, with source mode 3, a
     * row fitting the full template gets 3 and a row whose first ID is off gets 1.
     */
    @SuppressWarnings("unchecked")
    public List computeRows() {
        List result = new ArrayList();
        int mode = ((NumericValue)valueSupplier.get()).intValue();
        hasFlaggedRows();
        for (Iterator i = Rows.iterator(RowSets.rowsOf(table)); i.hasNext();) {
            ConfigRecord cr = (ConfigRecord)i.next();
            RowValuesBuilder rb 
                = new RowValuesBuilder();
            rb.put(ENABLED_FILTER, Integers.of(getDataMode(cr) ? 1 : mode));
            rb.put(PRIMARY_KEY, cr.get(PRIMARY_KEY));
            // The ID_RANGES text is parsed with the same second argument 1 that getDataMode uses
            // and that applyRows uses when writing the ranges back.
            rb.put(GROUP_KEY, IdRange.createRanges((String)cr.get(Columns.ID_RANGES), 1));
            rb.put(PROTECTED_KEY, cr.get(PROTECTED_KEY));
            result.add(new RowValues(rb));
        }
        return result;
    }
    
    /**
     * True marks a row that fits no template. Protected rows are never marked. A row is marked if
     * its first ID is not one above the lowest range minimum, or if it matches none of the default,
     * the full and the half template. For example, ranges starting at 10 need first ID 11.
     */
    private boolean getDataMode(ConfigRecord cr) {
        SortedSet ranges = IdRange.createRanges((String)cr.get(Columns.ID_RANGES), 1);
        // Checked before the first-ID test, so a protected row is unmarked whatever its ranges or
        // first ID.
        if ((Boolean)cr.get(PortConfigs.PROTECTED)) {
            return false;
        } 
        // ranges.first() is the lowest range in the sorted set; on an empty set, SortedSet.first
        // throws NoSuchElementException.
        if (((NumericValue)cr.get(Columns.FIRST_ID)).intValue() - 1 != ((IdRange)
                ranges.first()).getMin()) {
            return true;
        }
        RowValues values = new RowValues(cr);
        // The default template is tried first, then the full one, then the half one; any match
        // leaves the row unmarked.
        if (DEFAULT_ROW_TEMPLATE.matches(values)) {
            return false;                
        } 
        if (FULL_ROW_TEMPLATE.matches(values)) {
            return false;
        }
        if (HALF_ROW_TEMPLATE.matches(values)) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private boolean hasFlaggedRows() {
        for (Iterator iterator = Rows.iterator(RowSets.rowsOf(table)); iterator.hasNext();) {
            ConfigRecord record = (ConfigRecord)iterator.next();
            PortSettings pk = (PortSettings)record.get(PolicerScheduleBuilder.PRIMARY_KEY);
            if (pk.isFlagged()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * The mode stored into the source is the maximum of the rows' mode values, starting from 0. An
     * empty list therefore stores 0, and rows with 2, 3 and 1 store 3. Mode 1 skips all template
     * rewriting, while markRows runs in every case. The method always returns null.
     */
    @SuppressWarnings("unchecked")
    public List applyRows(List values) {
        int mode = 0;
        for (Iterator i = values.iterator(); i.hasNext();) {
            RowValues row = (RowValues)i.next();
            mode = Math.max(((Integer)row.get(ENABLED_FILTER)).intValue(), mode);
        }
        
        valueSupplier.set(new NumericValue(mode));
        
        if (mode != 1) {
            for (Iterator i = values.iterator(); i.hasNext();) {
                RowValues row = (RowValues)i.next();
                row.get(PRIMARY_KEY);
            }
            for (Iterator i = values.iterator(); i.hasNext();) {
                RowValues row = (RowValues)i.next();
                PortSettings pk = (PortSettings)row.get(PRIMARY_KEY);
                ConfigRecord cr = null;
                // Linear search for the policer row with the same port; an edited row with no
                // match is skipped.
                for (Iterator j = Rows.iterator(RowSets.rowsOf(table)); j.hasNext();) {
                    ConfigRecord r = (ConfigRecord)j.next();
                    if (pk.equals(r.get(PRIMARY_KEY))) {
                        cr = r;
                        break;
                    }
                }
                if (cr != null) {
                    SortedSet set = (SortedSet)row.get(GROUP_KEY);
                    // A set with total size 1 takes the default template. Otherwise, mode 3 picks
                    // the half template and any other mode the full one, e.g. mode 2 with total
                    // size 4 applies the full template.
                    if (IdRange.totalSize(set) == 1) {
                        DEFAULT_ROW_TEMPLATE.setRow(cr);
                    } else if (mode == 3) {
                        HALF_ROW_TEMPLATE.setRow(cr);
                    } else {
                        FULL_ROW_TEMPLATE.setRow(cr);
                    }
                    // The first ID becomes the lowest range minimum plus one, the relation
                    // getDataMode checks, e.g. ranges starting at 10 give first ID 11.
                    cr.set(Columns.FIRST_ID, new NumericValue(((IdRange)set.first()).getMin() + 1));
                    cr.set(Columns.ID_RANGES, IdRange.listToString(set, 1));
                }
            }
        }

        // Runs after the write-back, so protected rows end with ROW_TEMPLATE values even if a
        // template above was applied to them.
        markRows(table);
        return null;
    }

    /**
     * Resets protected rows to ROW_TEMPLATE in two passes. The first collects the ports of
     * protected rows. The second applies the template to every row whose port is in that set, so
     * an unprotected row sharing a port with a protected one is reset too.
     */
    @SuppressWarnings("unchecked")
    public static void markRows(RowTable table) {
        Set protectedNids = new HashSet();
        for (Iterator i = Rows.iterator(RowSets.rowsOf(table)); i.hasNext();) {
            ConfigRecord row = (ConfigRecord)i.next();
            PortSettings port = (PortSettings)row.get(PRIMARY_KEY);
            if ((Boolean)row.get(PortConfigs.PROTECTED)) {
                protectedNids.add(port);
            }
        }
        for (Iterator i = Rows.iterator(RowSets.rowsOf(table)); i.hasNext();) {
            ConfigRecord row = (ConfigRecord)i.next();
            if (protectedNids.contains(row.get(PRIMARY_KEY))) {
                ROW_TEMPLATE.setRow(row);
            }
        }
    }
    
    public final Integer getDefault() {
        return null;
    }

    /**
     * Each call constructs a new definition over the device's policer table and SCHEDULE_MODE
     * source and wraps it in a new LazyTable.
     */
    public static RowTable createTable(DeviceContext context) {
        return new LazyTable(new PolicerScheduleBuilder(
                PolicerTable.buildTable(context), 
                context.getSupplier(Columns.SCHEDULE_MODE)));
    }
    
    /**
     * Adds to the port list of each range the ports of every other
     * range that contains it.
     * 
     * @param subsets the ranges mapped to their port lists
     * @return the updated port lists
     */    
    @SuppressWarnings("unchecked")
    protected static Collection mergeSubsets(Map subsets) {
        for (Iterator i = subsets.entrySet().iterator(); i.hasNext();) {
            Map.Entry superEntry = (Map.Entry)i.next();
            for (Iterator j = subsets.entrySet().iterator(); j.hasNext();) {
                Map.Entry entry = (Map.Entry)j.next();
                IdRange sub = (IdRange)superEntry.getKey();
                IdRange sup = (IdRange)entry.getKey();
                // sub is the outer entry's range and sup the inner one's. When they differ and sup
                // contains sub, sup's ports are appended to sub's list without duplicates. For
                // example, with 1-10 -> [A] and 3-4 -> [B], the list for 3-4 becomes [B, A].
                if (!sub.equals(sup) && sup.contains(sub)) {
                    for (Iterator k = ((List)entry.getValue()).iterator(); k.hasNext();) {
                        PortSettings nids 
                            = (PortSettings)k.next();
                        if (!((List)superEntry.getValue()).contains(nids)) {
                            ((List)superEntry.getValue()).add(nids);
                        }
                    }
                }
            }
        }
        // The lists are changed in place, and the returned collection is the map's own values
        // view.
        return subsets.values();
    }    
    
    /**
     * Combines the port groups of the schedule table with the port keys.
     */
    public static ValueSource build(DeviceContext context) {
        RowTable scheduleTable = createTable(context);
        // The schedule table feeds a PortGroupCollector, and each CompositeSupplier is given the
        // suppliers its evaluator combines.
        ValueSource sidMap = new CompositeSupplier(
            new PortGroupCollector(scheduleTable), scheduleTable);
        ValueSource portSource = PortSourceFactory.getPortKeys(context);
        // CombinedRowSupplier joins the port-group map with the device's port keys.
        return new CompositeSupplier(new CombinedRowSupplier(
            sidMap, portSource), sidMap, portSource);
    }
    
    
    public static ValueSource buildCounters(DeviceContext context) {
        RowTable table = createTable(context);
        // PortRowSupplier derives the counters from a table made by createTable.
        return new CompositeSupplier(new PortRowSupplier(table), table);
    }
    
    public static RowTable buildWrapped(DeviceContext context) {
        RowTable table = PolicerTable.buildTable(context);
        ValueSource portSource = context.getSupplier(Columns.SCHEDULE_MODE);
        ValueSource counters = buildCounters(context);
        // Wraps the raw policer table, its SCHEDULE_MODE source and the counters from
        // buildCounters in a PortTableModel behind a LazyTable.
        return new LazyTable(new PortTableModel(table, portSource, counters));
    }
}
