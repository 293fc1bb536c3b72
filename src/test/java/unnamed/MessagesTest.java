/*
 * Checks argument formatting, a plain key, a key read through String.valueOf, and that an alarms
 * lookup returns the given fallback text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// Message keys resolve to their texts from the properties file.
public class MessagesTest {
    @Test
    public void keyResolvesToItsTextWithArgumentsFilledIn() {
        assertEquals("Status: Locked", Messages.STATUS_TEXT.format(new String[] { "Locked" }));
        assertEquals("Run", Messages.RUN_BUTTON_TEXT.format());
        assertEquals("Port:", String.valueOf(Messages.LEGEND_SINGLE));
    }

    @Test
    public void alarmTextFallsBackToTheGivenText() {
        assertEquals("Link down", Messages.lookup("alarms", "1.2.3", "Link down"));
    }
}
