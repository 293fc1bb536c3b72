/*
 * Column layout of the port policer table: the port as key column and a schedule column.
 */
package portal.config.ethernet.policer;

import portal.publishers.Column;
import portal.publishers.KeyColumn;
import portal.publishers.TableColumns;

public interface CePolicerConfigTable$PortPolicerTable extends TableColumns {
	KeyColumn port();
	Column schedule();
}
