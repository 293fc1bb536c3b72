/*
 * Declares the event-action table with one column, the context name, bound through its annotation.
 */
package syviza.definition;

import portal.publishers.Column;
import portal.publishers.ConfigAttributeKey;
import portal.publishers.TableColumns;

/** The device's event-action table. */
public interface Tables$EventActions extends TableColumns {
    @ConfigAttributeKey(ConfigAttribute.EVENT_ACTION_CONTEXT_NAME)
    Column contextName();
}
