/*
 * Turns message keys into display text read from a properties file that is loaded once, when the
 * class is initialised. Each constant carries only its key; getText looks that key up at call time
 * and falls back to the key itself, so a missing entry shows the key's name instead of failing.
 * format runs the text through MessageFormat with string arguments. The static helpers serve
 * look-ups under a table prefix and arguments taken from publishers' values.
 */
package unnamed;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Properties;

// A message key of the program; its text comes from messages.properties beside this class.
public final class Messages implements LabelKey, LocalizedText {
    /**
     * Declared before every constant, so it is initialised first; the constants never read it
     * while being built, but any code reaching getText during class set-up relies on this order.
     */
    private static final Properties texts = load();

    /**
     * Each constant's key must match a property name exactly, case included; a key with no entry
     * shows as its own name, e.g. ERROR reads as ERROR when the file lacks it.
     */
    public static final Messages ACTIVATION_DONE = new Messages("ACTIVATION_DONE");
    public static final Messages ACTIVATION_FAILED = new Messages("ACTIVATION_FAILED");
    public static final Messages AGGREGATION_ACTION_INVALID = new Messages("AGGREGATION_ACTION_INVALID");
    public static final Messages ALARM_ACTIVE = new Messages("ALARM_ACTIVE");
    public static final Messages ALL_CHANNELS_DONE = new Messages("ALL_CHANNELS_DONE");
    public static final Messages BANDWIDTH = new Messages("BANDWIDTH");
    public static final Messages BODY_LABEL = new Messages("BODY_LABEL");
    public static final Messages BYTES_UNIT = new Messages("BYTES_UNIT");
    public static final Messages CAPACITY_TOGGLE_LABEL = new Messages("CAPACITY_TOGGLE_LABEL");
    public static final Messages CHANGE_PASSWORD_BUTTON = new Messages("CHANGE_PASSWORD_BUTTON");
    public static final Messages CHANNEL_WAITING = new Messages("CHANNEL_WAITING");
    public static final Messages CIRCUIT_HEADER = new Messages("CIRCUIT_HEADER");
    public static final Messages CIRCUIT_TABLE_LABEL = new Messages("CIRCUIT_TABLE_LABEL");
    public static final Messages CIRCUIT_TABLE_TITLE = new Messages("CIRCUIT_TABLE_TITLE");
    public static final Messages CLEAR_BUTTON = new Messages("CLEAR_BUTTON");
    public static final Messages CLEAR_TOOLTIP = new Messages("CLEAR_TOOLTIP");
    public static final Messages CLOSE_BUTTON = new Messages("CLOSE_BUTTON");
    public static final Messages COMBO_LABEL = new Messages("COMBO_LABEL");
    public static final Messages EGRESS_VID_ENABLE_LABEL = new Messages("EGRESS_VID_ENABLE_LABEL");
    public static final Messages ENABLE_TOGGLE_LABEL = new Messages("ENABLE_TOGGLE_LABEL");
    public static final Messages ENTRY_NOT_FOUND = new Messages("ENTRY_NOT_FOUND");
    public static final Messages ERROR = new Messages("ERROR");
    public static final Messages ETHERNET_PORT_BORDER_TITLE = new Messages("ETHERNET_PORT_BORDER_TITLE");
    public static final Messages ETHERNET_PORT_TITLE = new Messages("ETHERNET_PORT_TITLE");
    public static final Messages EXPECTED_STATUS = new Messages("EXPECTED_STATUS");
    public static final Messages FLOW_CONTROL = new Messages("FLOW_CONTROL");
    public static final Messages FRAGMENT_LABEL = new Messages("FRAGMENT_LABEL");
    public static final Messages FRAGMENT_SIZE_LABEL = new Messages("FRAGMENT_SIZE_LABEL");
    public static final Messages GET_RANGE_INPUT = new Messages("GET_RANGE_INPUT");
    public static final Messages GROUP_ALL = new Messages("GROUP_ALL");
    public static final Messages GROUP_ALL_SECONDARY = new Messages("GROUP_ALL_SECONDARY");
    public static final Messages GROUP_BY_CATEGORY = new Messages("GROUP_BY_CATEGORY");
    public static final Messages GROUP_BY_INDEX = new Messages("GROUP_BY_INDEX");
    public static final Messages GROUP_BY_TRUNK = new Messages("GROUP_BY_TRUNK");
    public static final Messages GROUP_BY_TYPE_AND_INDEX = new Messages("GROUP_BY_TYPE_AND_INDEX");
    public static final Messages GROUP_SET_LABEL = new Messages("GROUP_SET_LABEL");
    public static final Messages HAS_MAX_CAPACITY = new Messages("HAS_MAX_CAPACITY");
    public static final Messages HEADER_LABEL = new Messages("HEADER_LABEL");
    public static final Messages HEADER_NOTICE = new Messages("HEADER_NOTICE");
    public static final Messages HINT = new Messages("HINT");
    public static final Messages INFO_DETAIL = new Messages("INFO_DETAIL");
    public static final Messages INFO_SECTION_TITLE = new Messages("INFO_SECTION_TITLE");
    public static final Messages INFO_SUFFIX = new Messages("INFO_SUFFIX");
    public static final Messages INFO_TEXT = new Messages("INFO_TEXT");
    public static final Messages INGRESS_VID_ENABLE_LABEL = new Messages("INGRESS_VID_ENABLE_LABEL");
    public static final Messages INGRESS_VID_LABEL = new Messages("INGRESS_VID_LABEL");
    public static final Messages INTERVAL_LABEL = new Messages("INTERVAL_LABEL");
    public static final Messages LAYER_ONE_MODE = new Messages("LAYER_ONE_MODE");
    public static final Messages LEGEND_MULTIPLE = new Messages("LEGEND_MULTIPLE");
    public static final Messages LEGEND_SINGLE = new Messages("LEGEND_SINGLE");
    public static final Messages LEVEL_DESCRIPTION = new Messages("LEVEL_DESCRIPTION");
    public static final Messages LEVEL_NAME = new Messages("LEVEL_NAME");
    public static final Messages LICENSE_REQUIRED = new Messages("LICENSE_REQUIRED");
    public static final Messages LIMIT_COLUMN = new Messages("LIMIT_COLUMN");
    public static final Messages LINK_CONFIG_INVALID = new Messages("LINK_CONFIG_INVALID");
    public static final Messages LINK_TYPE_INVALID = new Messages("LINK_TYPE_INVALID");
    public static final Messages LOCAL_PEER_LABEL = new Messages("LOCAL_PEER_LABEL");
    public static final Messages LOGIN_FAILED = new Messages("LOGIN_FAILED");
    public static final Messages LSP_PANEL_TITLE = new Messages("LSP_PANEL_TITLE");
    public static final Messages MASTER = new Messages("MASTER");
    public static final Messages MAX_CAPACITY = new Messages("MAX_CAPACITY");
    public static final Messages MAX_FRAME_SIZE = new Messages("MAX_FRAME_SIZE");
    public static final Messages MAX_MUX_FRAME_SIZE_LABEL = new Messages("MAX_MUX_FRAME_SIZE_LABEL");
    public static final Messages MAX_SUB_FRAMES_LABEL = new Messages("MAX_SUB_FRAMES_LABEL");
    public static final Messages MAX_SUB_FRAME_SIZE_LABEL = new Messages("MAX_SUB_FRAME_SIZE_LABEL");
    public static final Messages MISMATCH_TOOLTIP = new Messages("MISMATCH_TOOLTIP");
    public static final Messages NAME_COLUMN = new Messages("NAME_COLUMN");
    public static final Messages NAME_LABEL = new Messages("NAME_LABEL");
    public static final Messages NOTHING_EXPECTED = new Messages("NOTHING_EXPECTED");
    public static final Messages NOT_INSTALLED = new Messages("NOT_INSTALLED");
    public static final Messages NO_SELECTION = new Messages("NO_SELECTION");
    public static final Messages OPTION_DESCRIPTION = new Messages("OPTION_DESCRIPTION");
    public static final Messages OPTION_NAME = new Messages("OPTION_NAME");
    public static final Messages OTHER_TEXT = new Messages("OTHER_TEXT");
    public static final Messages OVERALL_STATUS = new Messages("OVERALL_STATUS");
    public static final Messages PASSWORDS_DIFFER = new Messages("PASSWORDS_DIFFER");
    public static final Messages PASSWORD_CHANGED = new Messages("PASSWORD_CHANGED");
    public static final Messages PASSWORD_CHANGE_FAILED = new Messages("PASSWORD_CHANGE_FAILED");
    public static final Messages PASSWORD_LABEL = new Messages("PASSWORD_LABEL");
    public static final Messages PASSWORD_LENGTH_SUFFIX = new Messages("PASSWORD_LENGTH_SUFFIX");
    public static final Messages PASSWORD_PANEL_TITLE = new Messages("PASSWORD_PANEL_TITLE");
    public static final Messages PASSWORD_TOO_LONG = new Messages("PASSWORD_TOO_LONG");
    public static final Messages PORT_DESCRIPTION = new Messages("PORT_DESCRIPTION");
    public static final Messages PORT_FLAG = new Messages("PORT_FLAG");
    public static final Messages PORT_FOOTER = new Messages("PORT_FOOTER");
    public static final Messages PORT_HEADER = new Messages("PORT_HEADER");
    public static final Messages PORT_OFFLINE = new Messages("PORT_OFFLINE");
    public static final Messages PORT_LINK_UP = new Messages("PORT_LINK_UP");
    public static final Messages PORT_LINK_DOWN = new Messages("PORT_LINK_DOWN");
    public static final Messages PORT_DISABLED = new Messages("PORT_DISABLED");
    public static final Messages PORT_EDIT = new Messages("PORT_EDIT");
    public static final Messages PORT_POLICER = new Messages("PORT_POLICER");
    public static final Messages PORT_SPEED = new Messages("PORT_SPEED");
    public static final Messages PORT_TX = new Messages("PORT_TX");
    public static final Messages PORT_RX = new Messages("PORT_RX");
    public static final Messages PORT_BER = new Messages("PORT_BER");
    public static final Messages PORT_EFFECTIVENESS = new Messages("PORT_EFFECTIVENESS");
    public static final Messages PORT_MODE = new Messages("PORT_MODE");
    public static final Messages PORT_NAME = new Messages("PORT_NAME");
    public static final Messages PORT_SETTINGS_TITLE = new Messages("PORT_SETTINGS_TITLE");
    public static final Messages PRIMARY_BUTTON_TEXT = new Messages("PRIMARY_BUTTON_TEXT");
    public static final Messages PRIMARY_COUNT_DESCRIPTION = new Messages("PRIMARY_COUNT_DESCRIPTION");
    public static final Messages PRIMARY_COUNT_NAME = new Messages("PRIMARY_COUNT_NAME");
    public static final Messages PROTECTED_BORDER_TEXT = new Messages("PROTECTED_BORDER_TEXT");
    public static final Messages PROTECTED_TEXT = new Messages("PROTECTED_TEXT");
    public static final Messages QUERY_FAILED_RETRYING = new Messages("QUERY_FAILED_RETRYING");
    public static final Messages REMOTE_PEER_LABEL = new Messages("REMOTE_PEER_LABEL");
    public static final Messages RESET_FAILED = new Messages("RESET_FAILED");
    public static final Messages RUNNING_BUTTON_TEXT = new Messages("RUNNING_BUTTON_TEXT");
    public static final Messages RUN_BUTTON_NAME = new Messages("RUN_BUTTON_NAME");
    public static final Messages RUN_BUTTON_TEXT = new Messages("RUN_BUTTON_TEXT");
    public static final Messages SDH_LEVEL = new Messages("SDH_LEVEL");
    public static final Messages SDH_LEVEL_DEFAULT = new Messages("SDH_LEVEL_DEFAULT");
    public static final Messages SECONDARY_ACTIVATION_DONE = new Messages("SECONDARY_ACTIVATION_DONE");
    public static final Messages SECONDARY_ACTIVATION_FAILED = new Messages("SECONDARY_ACTIVATION_FAILED");
    public static final Messages SECONDARY_BUTTON_TEXT = new Messages("SECONDARY_BUTTON_TEXT");
    public static final Messages SECONDARY_COUNT_DESCRIPTION = new Messages("SECONDARY_COUNT_DESCRIPTION");
    public static final Messages SECONDARY_COUNT_NAME = new Messages("SECONDARY_COUNT_NAME");
    public static final Messages SELECTION_COLUMN = new Messages("SELECTION_COLUMN");
    public static final Messages SEPARATOR = new Messages("SEPARATOR");
    public static final Messages SEQUENCE_SIZE_LABEL = new Messages("SEQUENCE_SIZE_LABEL");
    public static final Messages SET_TO_BUTTON = new Messages("SET_TO_BUTTON");
    public static final Messages SET_TO_TOOLTIP = new Messages("SET_TO_TOOLTIP");
    public static final Messages SHUTDOWN_MODE_LABEL = new Messages("SHUTDOWN_MODE_LABEL");
    public static final Messages SLAVE = new Messages("SLAVE");
    public static final Messages SPECIAL_STATUS_TEXT = new Messages("SPECIAL_STATUS_TEXT");
    public static final Messages STATUS_ACTIVE_LABEL = new Messages("STATUS_ACTIVE_LABEL");
    public static final Messages STATUS_CHANNELS = new Messages("STATUS_CHANNELS");
    public static final Messages STATUS_CHANNELS_ONLY = new Messages("STATUS_CHANNELS_ONLY");
    public static final Messages STATUS_FAILED = new Messages("STATUS_FAILED");
    public static final Messages STATUS_HINT = new Messages("STATUS_HINT");
    public static final Messages STATUS_INACTIVE_LABEL = new Messages("STATUS_INACTIVE_LABEL");
    public static final Messages STATUS_OFFLINE = new Messages("STATUS_OFFLINE");
    public static final Messages STATUS_OK = new Messages("STATUS_OK");
    public static final Messages STATUS_ONLINE = new Messages("STATUS_ONLINE");
    public static final Messages STATUS_PORTS = new Messages("STATUS_PORTS");
    public static final Messages STATUS_TEXT = new Messages("STATUS_TEXT");
    public static final Messages STATUS_WARNING = new Messages("STATUS_WARNING");
    public static final Messages STATUS_WIDGET_LABEL = new Messages("STATUS_WIDGET_LABEL");
    public static final Messages SUMMARY_COLOR_HEADER = new Messages("SUMMARY_COLOR_HEADER");
    public static final Messages SUMMARY_NAME_HEADER = new Messages("SUMMARY_NAME_HEADER");
    public static final Messages SUMMARY_VALUE_HEADER = new Messages("SUMMARY_VALUE_HEADER");
    public static final Messages TC_PORT_TEXT = new Messages("TC_PORT_TEXT");
    public static final Messages TIMEOUT_LABEL = new Messages("TIMEOUT_LABEL");
    public static final Messages TIME_UNIT_LABEL = new Messages("TIME_UNIT_LABEL");
    public static final Messages TRAFFIC_NONE = new Messages("TRAFFIC_NONE");
    public static final Messages TRAFFIC_RX = new Messages("TRAFFIC_RX");
    public static final Messages TRAFFIC_TX = new Messages("TRAFFIC_TX");
    public static final Messages TRAFFIC_TX_RX = new Messages("TRAFFIC_TX_RX");
    public static final Messages TRAFFIC_UNKNOWN = new Messages("TRAFFIC_UNKNOWN");
    public static final Messages TRIBS_LOCATION_LABEL = new Messages("TRIBS_LOCATION_LABEL");
    public static final Messages TRIBS_NUMBER_LABEL = new Messages("TRIBS_NUMBER_LABEL");
    public static final Messages TX_FRAME_SIZE_LABEL = new Messages("TX_FRAME_SIZE_LABEL");
    public static final Messages TX_FRAME_SIZE_UNIT = new Messages("TX_FRAME_SIZE_UNIT");
    public static final Messages UNAVAILABLE = new Messages("UNAVAILABLE");
    public static final Messages UNDEFINED_DETAIL = new Messages("UNDEFINED_DETAIL");
    public static final Messages UNDEFINED_FORMAT = new Messages("UNDEFINED_FORMAT");
    public static final Messages UNEXPECTED_STATUS = new Messages("UNEXPECTED_STATUS");
    public static final Messages UNKNOWN_COMPONENT = new Messages("UNKNOWN_COMPONENT");
    public static final Messages UPDATE_BUTTON = new Messages("UPDATE_BUTTON");
    public static final Messages UPLOAD_CANCELLED = new Messages("UPLOAD_CANCELLED");
    public static final Messages UPLOAD_DONE = new Messages("UPLOAD_DONE");
    public static final Messages UPLOAD_FAILED = new Messages("UPLOAD_FAILED");
    public static final Messages USER_SECTION_DETAIL = new Messages("USER_SECTION_DETAIL");
    public static final Messages USER_SECTION_TEXT = new Messages("USER_SECTION_TEXT");
    public static final Messages USER_SECTION_TITLE = new Messages("USER_SECTION_TITLE");
    public static final Messages USER_TYPE_LABEL = new Messages("USER_TYPE_LABEL");
    public static final Messages VERIFY_PASSWORD_LABEL = new Messages("VERIFY_PASSWORD_LABEL");
    public static final Messages WIDGET_LABEL = new Messages("WIDGET_LABEL");
    /**
     * These keys are lower-case, so the file must spell them the same way, since look-up is case
     * sensitive.
     */
    public static final Messages defaultStateText = new Messages("defaultStateText");
    public static final Messages eastLabel = new Messages("eastLabel");
    public static final Messages fontName = new Messages("fontName");
    public static final Messages ringTitle = new Messages("ringTitle");
    public static final Messages westLabel = new Messages("westLabel");

    /**
     * The property name looked up each time the text is needed; it never changes after
     * construction.
     */
    private final String key;

    /**
     * Package-private, so outside code reaches a message only through the constants or the static
     * helpers; instances compare by identity, since equals is not overridden.
     */
    Messages(String key) {
        this.key = key;
    }

    // circuits
    public static final Messages CIRCUIT_STANDARD = new Messages("CIRCUIT_STANDARD");
    /**
     * Declared after the constructor, yet still initialised before first use, because static
     * fields are set in textual order when the class is first used.
     */
    public static final Messages CIRCUIT_NEW_ETHERNET = new Messages("CIRCUIT_NEW_ETHERNET");
    public static final Messages CIRCUIT_SIZE_CONVERTER = new Messages("CIRCUIT_SIZE_CONVERTER");
    public static final Messages CIRCUIT_UNIT_MISMATCH = new Messages("CIRCUIT_UNIT_MISMATCH");
    public static final Messages CIRCUIT_SIMPLE = new Messages("CIRCUIT_SIMPLE");
    public static final Messages CIRCUIT_ADVANCED = new Messages("CIRCUIT_ADVANCED");
    public static final Messages STANDARD_UNAVAILABLE = new Messages("STANDARD_UNAVAILABLE");

    /** The text of a key, formatted with the publishers' values, as a publisher (RadioChoicePanel). */
    public static portal.publishers.ValuePublisher format(String key, portal.publishers.ValuePublisher[] args) {
        // Each argument's value is turned into text once, here; a null value becomes the text
        // null.
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = String.valueOf(args[i].getValue());
        }
        // Any key can be used, not only a constant's; the text is formatted now from the values
        // read above and wrapped in a ConstantPublisher, and nothing here reads the arguments
        // again later.
        return new portal.publishers.ConstantPublisher(new Messages(key).format(values));
    }

    private static Properties load() {
        Properties p = new Properties();
        try {
            // A relative name, so the file is looked up beside this class, in the unnamed package
            // on the class path.
            InputStream in = Messages.class.getResourceAsStream("messages.properties");
            // With no such file the properties stay empty, and every getText returns its own key.
            if (in != null) {
                try {
                    // Properties.load with a stream reads ISO 8859-1, so any other character must
                    // be written in the file as a Unicode escape.
                    p.load(in);
                } finally {
                    // Closed in finally, so the stream is released even when load throws.
                    in.close();
                }
            }
        } catch (java.io.IOException e) {
            // A read error is printed and whatever properties were read before it are kept; class
            // set-up carries on.
            e.printStackTrace();
        }
        return p;
    }

    /**
     * The text of a table entry ("table.key" in the file), or the given text when there is none.
     */
    public static String lookup(String table, String key, String text) {
        // For example lookup("ports", "speed", "Speed") reads the entry ports.speed and returns
        // Speed when that entry is missing.
        return texts.getProperty(table + "." + key, text);
    }

    public String getText() {
        // The key doubles as the default, so a missing entry shows up as the raw key name, never
        // as null.
        return texts.getProperty(key, key);
    }

    public String format(String[] args) {
        // MessageFormat replaces {0}, {1} and so on with the arguments in order, e.g. the text
        // Port {0} is {1} with 3 and down gives Port 3 is down; single quotes act as quoting, so a
        // literal apostrophe must be doubled in the file.
        return MessageFormat.format(getText(), (Object[]) args);
    }

    public String format() {
        // Even with no arguments the text passes through MessageFormat, so the quote and brace
        // rules above still apply.
        return format(new String[0]);
    }

    public String toString() {
        // String concatenation and components that print this object therefore show the looked-up
        // text, not the key.
        return getText();
    }
}
