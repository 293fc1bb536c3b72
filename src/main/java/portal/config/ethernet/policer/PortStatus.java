/*
 * Turns a device's policer table into status entries for the port status list. The list always
 * starts with the one disabled entry, OFF. fromTable then adds one enabled entry per table row.
 * Colour mode and the yellow and red commands are decoded from numeric codes by code(), and the
 * rate labels are built from the row's CIR and PIR values. All fields are final, and the getters
 * only return what the constructor was given.
 */
package portal.config.ethernet.policer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import portal.publishers.Row;
import portal.publishers.RowSet;
import syviza.definition.ColorMode;
import syviza.definition.Definitions;
import syviza.definition.StatusKind;
import unnamed.AttributedEnum;

/** One policer as the port status list shows it: colour mode, rates and what befalls yellow and red frames. */
public final class PortStatus {
    /** The predefined status of a port with policing off. */
    static final PortStatus OFF = new PortStatus(false, ColorMode.SINGLE_COLOR, "", "", StatusKind.NONE, StatusKind.NONE, 0);
    private final boolean enabled;
    private final ColorMode colorMode;
    /**
     * Committed-rate label, "CIR " plus the row's TBCIR value; empty in OFF.
     */
    private final String greenText;
    /**
     * Peak-rate label, filled only in three-colour mode; empty otherwise and in OFF.
     */
    private final String yellowText;
    private final StatusKind yellowCommand;
    private final StatusKind redCommand;
    /**
     * The row's scheme value as an int; OFF holds 0.
     */
    private final int remark;

    PortStatus(boolean enabled, ColorMode colorMode, String greenText, String yellowText, StatusKind yellowCommand, StatusKind redCommand, int remark) {
        this.enabled = enabled;
        this.colorMode = colorMode;
        this.greenText = greenText;
        this.yellowText = yellowText;
        this.yellowCommand = yellowCommand;
        this.redCommand = redCommand;
        this.remark = remark;
    }

    /**
     * Collections.singletonList gives a one-element list that rejects add, so callers that append
     * must copy it first, as fromTable does.
     */
    public static List createPredefined() {
        return Collections.singletonList(OFF);
    }

    /** The predefined statuses, then one per row of the device's policer table. */
    static List fromTable(RowSet table) {
        // Copied into an ArrayList because the singleton list cannot be appended to.
        List statuses = new ArrayList(createPredefined());
        for (int i = 0; i < table.getRowCount(); i++) {
            Row row = table.getRow(i);
            // A missing or non-Number colour code decodes to null; three is then false and the row
            // gets no PIR text.
            ColorMode mode = (ColorMode) code(ColorMode.class, row.get(Definitions.CE_CONFIG_POLICER_COLOR_MODE));
            // Calling equals on the constant keeps a null mode from throwing here.
            boolean three = ColorMode.THREE_COLOR.equals(mode);
            // Example: a THREE_COLOR row with TBCIR 1000 and TBPIR 2000 gives green "CIR 1000" and
            // yellow "PIR 2000", while a single-colour row gives an empty yellow text. The scheme
            // cell is cast straight to Number, so a null there throws NullPointerException and
            // other types throw ClassCastException, unlike the decoded enum cells.
            statuses.add(new PortStatus(true, mode, "CIR " + row.get(Definitions.CE_CONFIG_POLICER_TBCIR),
                three ? "PIR " + row.get(Definitions.CE_CONFIG_POLICER_TBPIR) : "",
                (StatusKind) code(StatusKind.class, row.get(Definitions.CE_CONFIG_POLICER_YELLOW_CMD)),
                (StatusKind) code(StatusKind.class, row.get(Definitions.CE_CONFIG_POLICER_RED_CMD)),
                ((Number) row.get(Definitions.CE_CONFIG_POLICER_SCHEME)).intValue()));
        }
        return statuses;
    }

    /**
     * Looks the enum up by its numeric code through AttributedEnum.fromCode; any non-Number value,
     * null included, yields null instead of an exception.
     */
    private static AttributedEnum code(Class type, Object value) {
        return value instanceof Number ? AttributedEnum.fromCode(type, ((Number) value).intValue()) : null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ColorMode getColorMode() {
        return colorMode;
    }

    public String getGreenText() {
        return greenText;
    }

    public String getYellowText() {
        return yellowText;
    }

    public StatusKind getYellowCommand() {
        return yellowCommand;
    }

    public StatusKind getRedCommand() {
        return redCommand;
    }

    public int getRemark() {
        return remark;
    }
}
