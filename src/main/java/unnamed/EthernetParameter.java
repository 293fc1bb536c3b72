/*
 * Defines a fixed set of ethernet parameter constants on top of AttributedEnum. Each constant
 * holds a label definition, two limit values named default and max, a unit name and symbol, a
 * byteLength value and a palette colour index. $VALUES lists every constant in ordinal order and
 * is registered with the class in the static block. The getters return the stored values, except
 * getLabel, which returns the definition's text, and getColor, which derives a colour from the
 * shared palette.
 */
package unnamed;

import java.awt.Color;

import portal.publishers.Definition;
import portal.publishers.DefinitionBase;

public final class EthernetParameter extends AttributedEnum {

    /**
     * Constructor arguments in order are: name, ordinal, label definition, default value, max
     * value, unit name, byteLength, colour index and unit symbol. For example, INTERFACE has a
     * default of 1, a max of 140, no unit, byteLength 0 and colour index 0.
     */
    public static final EthernetParameter INTERFACE = new EthernetParameter("INTERFACE", 0, new Definition("Interface",
            false), 1, 140, "", 0, 0, "");

    public static final EthernetParameter TYPE = new EthernetParameter("TYPE", 1, new Definition("Type", false), 1,
            3, "", 1, 0, "");

    public static final EthernetParameter NAME = new EthernetParameter("NAME", 2, new Definition(
            Messages.NAME_LABEL.format(new String[0]), false), 1, 140, "", 3, 0, "");

    /**
     * MRRU carries a default of 64, a max of 1525, the BYTES_UNIT message as its unit name and "B"
     * as its symbol. Its colour index is 1. Labels come either from formatted Messages entries or
     * from literal strings, and each label is wrapped in a Definition with false as its second
     * argument.
     */
    public static final EthernetParameter MRRU = new EthernetParameter("MRRU", 3, new Definition("MRRU", false), 64,
            1525, Messages.BYTES_UNIT.format(new String[0]), 4, 1, "B");
    public static final EthernetParameter FRAGMENT = new EthernetParameter("FRAGMENT", 4, new Definition(
            Messages.FRAGMENT_LABEL.format(new String[0]), false), 0, 1, "", 5, 2, "");
    public static final EthernetParameter FRAGMENT_SIZE = new EthernetParameter("FRAGMENT_SIZE",
            5, new Definition(Messages.FRAGMENT_SIZE_LABEL.format(new String[0]), false), 20, 100, Messages.BYTES_UNIT
                    .format(new String[0]), 6, 2, "B");
    public static final EthernetParameter SEQUENCE_SIZE = new EthernetParameter("SEQUENCE_SIZE",
            6, new Definition(Messages.SEQUENCE_SIZE_LABEL.format(new String[0]), false), 0, 1, "", 7, 3, "");
    public static final EthernetParameter ACFC = new EthernetParameter("ACFC", 7, new Definition("ACFC", false), 0,
            1, "", 8, 4, "");
    public static final EthernetParameter PFC = new EthernetParameter("PFC", 8, new Definition("PFC", false), 0, 1,
            "", 9, 5, "");

    /**
     * MUX_ENABLE and the four frame constants after it all use colour index 0. They therefore
     * share one colour with INTERFACE, TYPE and NAME.
     */
    public static final EthernetParameter MUX_ENABLE = new EthernetParameter("MUX_ENABLE",
            9, new Definition("MUX", false), 0, 1, "", 10, 0, "");
    public static final EthernetParameter TX_FRAME_SIZE = new EthernetParameter(
            "TX_FRAME_SIZE", 10, new Definition(Messages.TX_FRAME_SIZE_LABEL.format(new String[0]),
                    false), 64, 4000000, Messages.TX_FRAME_SIZE_UNIT.format(new String[0]), 11, 0, "");

    public static final EthernetParameter MAX_MUX_FRAME_SIZE = new EthernetParameter(
            "MAX_MUX_FRAME_SIZE", 11, new Definition(Messages.MAX_MUX_FRAME_SIZE_LABEL.format(new String[0]),
                    false), 512, 9000, Messages.BYTES_UNIT.format(new String[0]), 12, 0, "B");
    public static final EthernetParameter MAX_SUB_FRAME_SIZE = new EthernetParameter(
            "MAX_SUB_FRAME_SIZE", 12, new Definition(Messages.MAX_SUB_FRAME_SIZE_LABEL
                    .format(new String[0]), false), 100, 9000, Messages.BYTES_UNIT.format(new String[0]), 13, 0, "B");
    public static final EthernetParameter MAX_SUB_FRAMES = new EthernetParameter("MAX_SUB_FRAMES",
            13, new Definition(Messages.MAX_SUB_FRAMES_LABEL.format(new String[0]), false), 2, 140, "", 14, 0, "");

    /**
     * These two constants are private and not final, so other classes cannot name them. They still
     * take ordinals 14 and 15 and are included in $VALUES and the registration.
     */
    private static EthernetParameter TRIBS_LOCATION = new EthernetParameter("TRIBS_LOCATION",
            14, new Definition(Messages.TRIBS_LOCATION_LABEL.format(new String[0]), false), 1, 135, "", 15, 0, "");
    private static EthernetParameter TRIBS_NUMBER = new EthernetParameter("TRIBS_NUMBER",
            15, new Definition(Messages.TRIBS_NUMBER_LABEL.format(new String[0]), false), 1, 135, "", 16, 0, "");

    /**
     * Each enable flag shares its colour index with the VID that follows it. EGRESS_VID_ENABLE and
     * EGRESS_VID use 6, and INGRESS_VID_ENABLE and INGRESS_VID use 8. Each VID ranges from a
     * default of 0 up to a max of 4095.
     */
    public static final EthernetParameter EGRESS_VID_ENABLE = new EthernetParameter("EGRESS_VID_ENABLE",
            16, new Definition(Messages.EGRESS_VID_ENABLE_LABEL.format(new String[0]), false), 0, 1, "", 17, 6, "");
    public static final EthernetParameter EGRESS_VID = new EthernetParameter(
            "EGRESS_VID", 17, new Definition("Egress VID", false), 0, 4095, "", 18, 6,
            "");
    public static final EthernetParameter INGRESS_VID_ENABLE = new EthernetParameter("INGRESS_VID_ENABLE",
            18, new Definition(Messages.INGRESS_VID_ENABLE_LABEL.format(new String[0]), false), 0, 1,"", 19, 8, "");
    public static final EthernetParameter INGRESS_VID = new EthernetParameter("INGRESS_VID",
            19, new Definition(Messages.INGRESS_VID_LABEL.format(new String[0]), false), 0, 4095,"", 20, 8,"");

    /**
     * Each constant sits at the index equal to its ordinal, from 0 to 19. A new constant needs
     * both the next ordinal and an entry at that position here.
     */
    private static final EthernetParameter[] $VALUES = {
        INTERFACE, TYPE, NAME, MRRU, FRAGMENT, FRAGMENT_SIZE, SEQUENCE_SIZE, ACFC, PFC,
        MUX_ENABLE, TX_FRAME_SIZE, MAX_MUX_FRAME_SIZE, MAX_SUB_FRAME_SIZE, MAX_SUB_FRAMES, TRIBS_LOCATION,
        TRIBS_NUMBER, EGRESS_VID_ENABLE, EGRESS_VID, INGRESS_VID_ENABLE, INGRESS_VID
    };
    private final Definition label;
    private final int defaultValue;
    private final int maxValue;
    private final String unitName;
    /**
     * Across the constants the byteLength values rise from 0 to 20 and skip 2.
     */
    private final int byteLength;
    private final int colorIndex;
    private final String unitSymbol;

    public final String getLabel() {
        return this.label.getText();
    }

    public final int getDefaultValue() {
        return this.defaultValue;
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final String getUnitName() {
        return this.unitName;
    }

    public final int getByteLength() {
        return this.byteLength;
    }

    public final DefinitionBase getPublisher() {
        return this.label;
    }

    /**
     * The colour index wraps around the palette length. With a four-colour palette, index 6 would
     * select entry 2, which is then passed to derive with 0.75.
     */
    public final Color getColor() {
        return ColorUtils.derive(Palette.COLORS[this.colorIndex % Palette.COLORS.length], 0.75D);
    }

    public final String getUnitSymbol() {
        return this.unitSymbol;
    }

    /**
     * Private, so the static fields above are the only instances.
     */
    private EthernetParameter(final String name,
                              final int ordinal,
                              final Definition label,
                              final int defaultValue,
                              final int maxValue,
                              final String unitName,
                              final int byteLength,
                              final int colorIndex,
                              final String unitSymbol) {
        super(name, ordinal);
        this.label = label;
        this.defaultValue = defaultValue;
        this.maxValue = maxValue;
        this.unitName = unitName;
        this.byteLength = byteLength;
        this.colorIndex = colorIndex;

        this.unitSymbol = unitSymbol;
    }

    static {
        // Static initialisers run in text order, so this block must stay after $VALUES and the
        // constants; above them, it would register nulls. Registration receives a copy of the
        // array, so writes to the registered array do not reach $VALUES.
        register($VALUES.clone(), EthernetParameter.class);
    }
}
