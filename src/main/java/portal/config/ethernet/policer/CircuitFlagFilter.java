/*
 * Accepts an element, cast to Circuit, only when that circuit reports itself configurable.
 */
package portal.config.ethernet.policer;

import unnamed.Circuit;
import unnamed.Predicate;

final class CircuitFlagFilter implements Predicate {

	CircuitFlagFilter(PortTableEditor o) {
	}

	public final boolean applies(Object element) {
		return ((Circuit)element).isConfigurable();
	}

	
}
