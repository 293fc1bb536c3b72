package unnamed;

import java.awt.event.KeyEvent;

// Key codes of characters, for mnemonics.
public final class KeyUtil {
    private KeyUtil() {
    }

    public static int forChar(char c) {
        return KeyEvent.getExtendedKeyCodeForChar(c);
    }
}
