/*
 * Publishes one row per event action from the action table, giving its name, whether it is enabled
 * and whether it may be selected. Enabled state comes from a name-keyed map of Boolean overrides
 * that applyStates fills from edited rows; names with no entry fall back to whether a circuit
 * filter value matches the name. Selectability is judged against the count of true overrides and
 * their summed weights, checked against the limit and budget fields, so getActionRows reads all
 * five sources that getFields lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import portal.config.circuits.CircuitSource;
import portal.publishers.DataTable;
import portal.publishers.DefinitionBase;
import portal.publishers.Dependency;
import portal.publishers.MutableValue;
import portal.publishers.RowBuilder;
import portal.publishers.RowSets;
import portal.publishers.RowSource;
import portal.publishers.TableRecord;
import portal.publishers.TableRow;
import portal.publishers.ValueSource;
import wmt.common.framework.MonitorDescriptor;
import syviza.definition.Definition;
import syviza.definition.Definitions;
import syviza.definition.Tables$EventActions;

class EventActionRows implements RowSource
{
	private final DataTable actionTable;
	private final ValueSource circuitFilter;
	private final ValueSource limit;
	private final ValueSource budget;
	/**
	 * Maps action name to Boolean. applyStates replaces it with a new map instead of changing it
	 * in place, and only this map counts toward the limit and the budget.
	 */
	private final MutableValue enabledStates = new MutableValue(new HashMap());

    public EventActionRows(PublisherContext context)
	{
		((Tables$EventActions) context.getDefinition(Tables$EventActions.class)).contextName().select(1);
		this.actionTable = context.getTable(new Definition[] {
				Definitions.ACTION_NAME,
				Definitions.ACTION_LABEL,
				Definitions.ACTION_WEIGHT
		});
		circuitFilter = CircuitFilters.create(context, (CircuitSource) EventActionColumns.CIRCUIT_SOURCE,
				(CircuitLabeler) EventActionColumns.CIRCUIT_LABELER);
		limit = context.getField(Definitions.MAX_ENABLED_ACTIONS);
		budget = context.getField(Definitions.MAX_ACTION_WEIGHT);
	}

	public final DefinitionBase[] getColumns()
	{
		return new DefinitionBase[] {
				EventActionColumns.NAME,
				EventActionColumns.ENABLED,
				EventActionColumns.SELECTABLE
		};
	}

	public final Dependency[] getFields()
	{
		return new Dependency[] {
				actionTable,
				circuitFilter,
				limit,
				budget,
				enabledStates
		};
	}

	/**
	 * Builds a new list on each call. The enabled count and the weight sum are computed once
	 * before the loop, from overrides only, so actions enabled through a circuit match do not
	 * count toward either.
	 */
	public final List getActionRows()
	{
		List rows = new ArrayList();
		((NumericValue) budget.getValue()).intValue();
		int enabledWeight = sumEnabledWeights();
		int enabledCount = countEnabled();
		for (Iterator i = Records.iterate(RowSets.of(actionTable)); i.hasNext();)
		{
			TableRecord row = (TableRecord) i.next();
			RowBuilder newRow = new RowBuilder();
			String eventActionName = (String) row.get(Definitions.ACTION_NAME);
			int actionWeight = ((NumericValue) row.get(Definitions.ACTION_WEIGHT)).intValue();
			// An explicit override wins; without one, the action is enabled when one of its
			// comma-separated parts matches a circuit filter value.
			boolean isEnabled = ((Map) enabledStates.getValue()).containsKey(eventActionName) ?
					((Boolean) ((Map) enabledStates.getValue()).get(eventActionName)).booleanValue() :
					isCircuitActive(eventActionName);
			newRow.put(EventActionColumns.NAME, eventActionName);
			newRow.put(EventActionColumns.ENABLED, DateRangeFormatter.boxBoolean(isEnabled));
			// An action can be chosen if it is already enabled, or if both the count limit and the weight budget still allow it
			boolean selectable;
			if (((Map) enabledStates.getValue()).containsKey(eventActionName) && ((Boolean) ((Map) enabledStates.getValue()).get(eventActionName)).booleanValue())
			{
				selectable = true;
			}
			else if (enabledCount >= ((NumericValue) limit.getValue()).intValue())
			{
				// Reached when the number of true overrides is at or above the limit; with limit 2
				// and two enabled, a third action cannot be chosen.
				selectable = false;
			}
			else if (enabledWeight >= 0 && enabledWeight + actionWeight > ((NumericValue) budget.getValue()).intValue())
			{
				// Skipped while the sum is -1, meaning nothing is enabled. Example: budget 10 and
				// enabled weights 4 and 3 give 7; an action of weight 4 reaches 11 and is not
				// selectable, one of weight 3 reaches 10 and is.
				selectable = false;
			}
			else
			{
				selectable = true;
			}
			newRow.put(EventActionColumns.SELECTABLE, DateRangeFormatter.boxBoolean(selectable));
			rows.add(new TableRow(newRow));
		}
		return rows;
	}

	/**
	 * Counts the true values in the override map; false entries, left by applyStates for unticked
	 * rows, do not count.
	 */
	private int countEnabled()
	{
		int enabledCount = 0;
		Boolean nextEnabled;
		for (Iterator j = ((Map) enabledStates.getValue()).values().iterator(); j.hasNext(); enabledCount += nextEnabled.booleanValue() ? 1 : 0)
		{
			nextEnabled = (Boolean) j.next();
		}
		return enabledCount;
	}

	// Returns -1 when no action is enabled
	private int sumEnabledWeights()
	{
		// Starts at -1 so callers can tell "none enabled" from a total weight of zero; the first
		// enabled row resets it to 0 before adding its weight.
		int enabledWeight = -1;
		for (Iterator i = Records.iterate(RowSets.of(actionTable)); i.hasNext();)
		{
			TableRecord enabledRow = (TableRecord) i.next();
			// The key is read from the record's first column, ACTION_NAME, as the map is keyed.
			DefinitionBase colName = enabledRow.getColumns()[0];
			String eventActionName = enabledRow.get(colName).toString();
			if (((Map) enabledStates.getValue()).containsKey(eventActionName) && ((Boolean) ((Map) enabledStates.getValue()).get(eventActionName)).booleanValue())
			{
				if (enabledWeight < 0)
				{
					enabledWeight = 0;
				}
				// Finds the row again by name to read its weight; a name absent from the table
				// raises a RuntimeException.
				int actionTableRowIndex = -1;
				for (int row = 0; row < actionTable.getRowCount(); ++row)
				{
					if (((String) actionTable.getValueAt(row, Definitions.ACTION_NAME)).equals(eventActionName))
					{
						actionTableRowIndex = row;
						break;
					}
				}
				if (actionTableRowIndex == -1)
				{
					throw new RuntimeException("Can't find " + eventActionName);
				}
				enabledWeight += Integer.parseInt(((NumericValue) actionTable.getValueAt(actionTableRowIndex, Definitions.ACTION_WEIGHT)).toString());
			}
		}
		return enabledWeight;
	}

	/**
	 * Merges the ENABLED value of each given row, keyed by NAME, into a copy of the override map,
	 * keeping entries for rows not passed, then publishes the copy. When a name appears twice in
	 * the list, the later row wins.
	 */
	public final List applyStates(List rows)
	{
		Map enabledState = new HashMap((Map) enabledStates.getValue());
		for (Iterator i = rows.iterator(); i.hasNext();)
		{
			TableRow aRow = (TableRow) i.next();
			enabledState.put(
					(String) aRow.get(EventActionColumns.NAME),
					DateRangeFormatter.boxBoolean(((Boolean) aRow.get(EventActionColumns.ENABLED)).booleanValue()));
		}
        enabledStates.setValue(enabledState);
        return null;
	}

	public final Integer getRowCount()
	{
		return new Integer(actionTable.getRowCount());
	}

	private boolean isCircuitActive(String eventName)
	{
		String eventNames[];
		// Splits a combined name such as "A, B" on comma-space and returns true once any part
		// equals the string value of any circuit filter entry; a name without that separator is
		// compared whole.
		int count = (eventNames = eventName.split(", ")).length;
		for (int n = 0; n < count; ++n)
		{
			String part = eventNames[n];
			for (Iterator i = ((Map) circuitFilter.getValue()).keySet().iterator(); i.hasNext();)
			{
				MonitorDescriptor monDescriptor = (MonitorDescriptor) i.next();
				if (((String) ((ValueSource) ((Map) circuitFilter.getValue()).get(monDescriptor)).getValue()).equals(part))
				{
					return true;
				}
			}
		}
		return false;
	}
}
