package portal.publishers;

/** Collects the values of a row template. */
public class RowValuesBuilder extends RowBuilder {
}
