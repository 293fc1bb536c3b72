/*
 * Decides for each table cell, passed in as a RowRecord, whether it applies to its row, checking
 * rules in a fixed order and stopping at the first that excludes it. Rows flagged as protected
 * ports keep only the PORT column. The two capacity columns are dropped in AUTO mode and otherwise
 * depend on the row's circuit and mode. Any other cell of the popup's own table is dropped when
 * the published CapacityLimits marks the row as limited. A cell no rule excludes applies.
 */
package portal.config.ethernet.policer;

import java.util.Arrays;

import portal.publishers.Column;
import portal.publishers.Publisher;
import portal.publishers.Row;
import portal.publishers.RowPart;

import unnamed.Circuit;
import unnamed.Predicate;
import unnamed.RowRecord;

import syviza.definition.DefinitionKeys;
import syviza.definition.PortMode;

/**
 * Decides which cells of the port configuration table apply to their row.
 */
final class CapacityRowFilter implements Predicate {
	/**
	 * The popup whose table is compared with the record's table; capacity limits are checked only
	 * for cells of that table.
	 */
	private CellEditorPopup rowSource;
	/**
	 * Publisher of CapacityLimits; while it has no value the limit check is skipped and such cells
	 * apply.
	 */
	private Publisher capacityPublisher;

	CapacityRowFilter(PortTableEditor o, CellEditorPopup popup, Publisher limits) {
		rowSource = popup;
		capacityPublisher = limits;
	}

	/**
	 * True for any port circuit whose row's mode column is not OFF. Channels and trunks give
	 * false.
	 */
	private static boolean isProtectedOwnPort(Row r) {
		final PortMode mode = (PortMode)r.get(PortConfigs.portConfigTable.mode());
		final Circuit circuit = (Circuit)r.get(PortConfigs.portConfigTable.port());
		if (circuit.isPort() && mode != PortMode.OFF) {
			return true;
		} else {
			return false;
		}
	}

	public final boolean applies(Object obj) {
		final RowRecord rec = (RowRecord)obj;
		// A protected-port row returns here, so none of the later column rules run for it.
		if (((Boolean) rec.getRow().get(PortConfigs.portConfigTable.isProtectedPort()))
				.booleanValue()) {
			return PortConfigs.PORT.equals(rec.getColumn());
		}

		// In AUTO mode both capacity columns are excluded, whatever the circuit type.
		if (Arrays.asList(new Column[] { PortConfigs.portConfigTable.hasMaxCapacity(),
				PortConfigs.portConfigTable.maxCapacity() }).contains(rec.getColumn()) &&
				PortMode.AUTO.equals(rec.getRow().get(PortConfigs.portConfigTable.mode()))) {
			return false;
		}
		if (PortConfigs.portConfigTable.hasMaxCapacity().equals(rec.getColumn())) {
			if (!isProtectedOwnPort(rec.getRow())) {
				return false;
			}
		} else if (PortConfigs.portConfigTable.maxCapacity().equals(rec.getColumn())) {
			// Example: a port row in a non-OFF mode whose hasMaxCapacity cell is false gets its
			// maxCapacity cell excluded, while its hasMaxCapacity cell still applies.
			if (!isProtectedOwnPort(rec.getRow()) || !((Boolean) rec.getRow().get(
					PortConfigs.portConfigTable.hasMaxCapacity())).booleanValue()) {
				return false;
			}
		} else if (rowSource.getTable().equals(rec.getTable()) &&
				capacityPublisher.hasValue()) {
			final CapacityLimits limits = (CapacityLimits)capacityPublisher.getValue();
			// The key is built from the row's first part (index 0) and its CAPACITY value.
			if (limits.isLimited(RowKey.create(
					new RowPart(rec.getRow(), 0),
					rec.getRow().get(PortDataFactory.CAPACITY)))) {
				return false;
			}
		}
		return true;
	}

	
}
