package unnamed;

import java.awt.Insets;

// The look the application's screens share: the spacing of a form's rows.
public final class UiDefaults {
    private static final UiDefaults INSTANCE = new UiDefaults();

    private UiDefaults() {
    }

    public static UiDefaults getInstance() {
        return INSTANCE;
    }

    /** The gaps around each label and field of a form. */
    public Insets getFormStyle() {
        return new Insets(3, 6, 3, 6);
    }
}
