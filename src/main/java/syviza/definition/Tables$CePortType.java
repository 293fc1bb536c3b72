package syviza.definition;

import portal.publishers.TableColumns;

/** The port type columns a port configuration table adds. */
public interface Tables$CePortType extends TableColumns {
}
