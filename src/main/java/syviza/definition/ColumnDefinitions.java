package syviza.definition;

/** The columns of the device's diagnostics channel table. */
public final class ColumnDefinitions {
    public static final Attribute CHANNEL = new Attribute("DIAG_CHANNEL_NUMBER");
    public static final Attribute STATUS = new Attribute("DIAG_CHANNEL_STATUS");
}
