package wmt.common.app;

import java.io.File;

// The tests' settings: a temporary file of their own (wmt.settings), unless one is given already.
public final class TempSettings {
    private TempSettings() {
    }

    public static void use() throws Exception {
        if (System.getProperty("wmt.settings") == null) {
            File file = File.createTempFile("settings", ".properties");
            file.deleteOnExit();
            System.setProperty("wmt.settings", file.getPath());
        }
    }
}
