/*
 * Defines the clock sources as AttributedEnum constants, each with a display name and a number,
 * and an EnumType named SyncPort built after all of them. Some constants are held in public
 * fields, and the others are created only in the static block.
 */
package syviza.definition;

import unnamed.AttributedEnum;
import unnamed.EnumType;

public final class ClockSource extends AttributedEnum {
    public static final ClockSource INTERNAL_CLOCK;
    public static final ClockSource NONE;
    public static final ClockSource PORT_5;
    public static final ClockSource TDM_CLOCK_2;
    public static final ClockSource IEEE_1588;
    /** The port timing choices of the Ethernet port panel; INTERNAL is the internal clock. */
    public static final ClockSource INTERNAL;
    public static final ClockSource LINE;
    public static final ClockSource EXTERNAL;
    public static final ClockSource LOCAL;
    public static final ClockSource HOLDOVER;
    public static final ClockSource SYNC_ETHERNET;
   public static final EnumType SYNC_PORT;

    static {
        INTERNAL_CLOCK = new ClockSource("Internal (Stratum 3)", 0, new AttributeSpec[0]);
        NONE = new ClockSource("None", 1, new AttributeSpec[0]);
        // Ports 1 to 4 are numbered 2 to 5, one above the port number, and Port 5 follows as 6.
        new ClockSource("Port 1", 2, new AttributeSpec[0]);
        new ClockSource("Port 2", 3, new AttributeSpec[0]);
        new ClockSource("Port 3", 4, new AttributeSpec[0]);
        new ClockSource("Port 4", 5, new AttributeSpec[0]);
        PORT_5 = new ClockSource("Port 5", 6, new AttributeSpec[0]);
        // Numbers jump here: the TDM clocks take 201 and 202, 1588 takes 301, and Line through
        // Synchronous Ethernet take 401 to 405.
        new ClockSource("TDM Clock 1", 201, new AttributeSpec[0]);
        TDM_CLOCK_2 = new ClockSource("TDM Clock 2", 202, new AttributeSpec[0]);
        IEEE_1588 = new ClockSource("1588", 301, new AttributeSpec[0]);
        // INTERNAL is the same object as INTERNAL_CLOCK, not a new constant, so number 0 stays
        // unique and both fields compare equal with ==.
        INTERNAL = INTERNAL_CLOCK;
        LINE = new ClockSource("Line", 401, new AttributeSpec[0]);
        EXTERNAL = new ClockSource("External", 402, new AttributeSpec[0]);
        LOCAL = new ClockSource("Local", 403, new AttributeSpec[0]);
        HOLDOVER = new ClockSource("Holdover", 404, new AttributeSpec[0]);
        SYNC_ETHERNET = new ClockSource("Synchronous Ethernet", 405, new AttributeSpec[0]);
        SYNC_PORT = new EnumType("SyncPort", ClockSource.class, new ClockSourceFactory());
    }

    ClockSource(final String s, final int n, final AttributeSpec[] array) {
        super(s, n);
        this.addAttributes(AttributeSpec.toAttributeMap(array));
    }
}
