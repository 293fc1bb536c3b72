/*
 * A selector entry: a value, a display text and an availability flag. When the device does not
 * offer the entry, getNote gives a message and toString appends it in parentheses. Equality and
 * hashing use only the value, so two entries with the same value but different text or
 * availability are equal.
 */
package unnamed;

import javax.swing.Icon;

import wmt.common.framework.DisplayableItem;

/** One entry of the ANSI/ETSI selector: its value, its text and whether the device offers it. */
final class StandardOption implements DisplayableItem {
    private final String value;
    private final String text;
    private final boolean available;

    StandardOption(String value, String text, boolean available) {
        this.value = value;
        this.text = text;
        this.available = available;
    }

    public String getValue() {
        return value;
    }

    public boolean displayText() {
        return true;
    }

    public String getNote() {
        // Null marks an available entry; toString relies on this to show the plain text alone.
        return available ? null : Messages.STANDARD_UNAVAILABLE.format(new String[0]);
    }

    public Icon getIcon() {
        return null;
    }

    public boolean equals(Object o) {
        return o instanceof StandardOption && ((StandardOption) o).value.equals(value);
    }

    public int hashCode() {
        return value.hashCode();
    }

    public String toString() {
        return getNote() == null ? text : text + " (" + getNote() + ")";
    }
}
