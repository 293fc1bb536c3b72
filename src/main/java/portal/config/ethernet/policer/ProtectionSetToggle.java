/*
 * operate scans the selected set and reports true at the first trunk circuit. inverse(true)
 * publishes a copy of the selected set with every trunk from the circuit list added.
 * inverse(false) publishes a copy with all trunks removed. Non-trunk circuits are kept either way,
 * and the current set is never changed in place.
 */
package portal.config.ethernet.policer;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import portal.publishers.Invertible;
import portal.publishers.Operand;
import portal.publishers.Publisher;

import unnamed.Circuit;
import unnamed.DateRangeFormatter;

/**
 * Tells whether the selected set holds a trunk circuit; setting it adds the
 * trunk circuits of the circuit list to the selected set or removes them.
 */
final class ProtectionSetToggle implements Invertible {
	private Publisher circuitList;
	private Publisher selectedCircuits;

	ProtectionSetToggle(PortTableEditor o, Publisher circuits, Publisher selected) {
		circuitList = circuits;
		selectedCircuits = selected;
	}
	
	/**
	 * Both publishers are listed as operands, so the toggle's inputs are the circuit list and the
	 * selection.
	 */
	public final Operand[] getOperands() {
		return new Operand[] { circuitList, selectedCircuits };
	}

	public final void inverse(Object o) {
		if ((Boolean)o)
		{
		    final Set updatedTargets = new HashSet((Collection)selectedCircuits.getValue());
		    for (Iterator iter = ((List)circuitList.getValue()).iterator(); iter.hasNext(); ) {
		    	final Circuit circuit = (Circuit)iter.next();
		    	if (circuit.isTrunk()) {
		    		updatedTargets.add(circuit);
		    	}
		    }
		    selectedCircuits.setValue(updatedTargets);
		} else {
		    final Set updatedTargets = new HashSet((Collection)selectedCircuits.getValue());
		    // Iterates the current set while removing from the copy, so the set being iterated is
		    // not modified during the loop.
		    for (Iterator iter = ((Set)selectedCircuits.getValue()).iterator(); iter.hasNext(); ) {
		    	final Circuit circuit = (Circuit)iter.next();
		    	if (circuit.isTrunk()) {
		    		updatedTargets.remove(circuit);
		    	}
		    }
		    selectedCircuits.setValue(updatedTargets);
		}
	}

	public final Object operate() {
		for (Iterator iter = ((Set)selectedCircuits.getValue()).iterator(); iter.hasNext(); ) {
			final Circuit circuit = (Circuit)iter.next();
			if (circuit.isTrunk()) {
				return  DateRangeFormatter.boxBoolean(true);
			}
		}
		return DateRangeFormatter.boxBoolean(false);
	}

	
}
