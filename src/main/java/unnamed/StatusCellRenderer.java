/*
 * Renders one cell of a RingStatus table, showing the field chosen by the column index on a
 * background that is bright blue when selected and otherwise fades from blue to white with age.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public final class StatusCellRenderer extends DefaultTableCellRenderer {

    public Component getTableCellRendererComponent(
            JTable table, Object value, boolean isSelected, boolean isFocused, int rowIdx, int colIdx) {

        super.getTableCellRendererComponent(
                table, value, isSelected, isFocused, rowIdx, colIdx
        );
        // Every value must be a RingStatus, or the cast throws ClassCastException; columns above 6
        // keep the superclass's text.
        RingStatus ringStatus = (RingStatus)value;

        // set the text value
        switch (colIdx) {
            case 0: setText(ringStatus.getIndex() + ""); break;
            case 1: setText(ringStatus.getName().toString()); break;
            case 2: setText(ringStatus.getState().toString()); break;
            case 3: setText(String.valueOf(ringStatus.getPriority())); break;
            case 4: setText(ringStatus.getOwner().toString()); break;
            case 5: setText(ringStatus.getRole().toString()); break;
            case 6: setText(Arrays.asList(ringStatus.getMembers()).toString()); break;
        }

        // if it was selected, make it bright blue
        if(ringStatus.isSelected()) {
            setBackground(new Color(34, 136, 255));

        // otherwise blend from blue towards white
        } else {

            // Example: age 500 gives blend 0.5, turning red 34 into 144 and green 136 into 195;
            // age 0 matches the selected blue.
            float blend = (float)ringStatus.getAge() / 1000.0f;

            setBackground(
                    new Color(
                        blend(0x22, blend),
                        blend(0x88, blend),
                        255
                    )
            );
        }

        return this;
    }

    private static int blend(int startValue, float blend) {
        // The cap at 255 makes ages of 1000 or more white instead of an out-of-range component,
        // which Color rejects.
        return (int)Math.min(255, startValue + blend * (255 - startValue));
    }
}
