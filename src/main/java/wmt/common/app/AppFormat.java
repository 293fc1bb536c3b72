package wmt.common.app;

/** Number texts of the program: a fraction as text with at most three decimals. */
public final class AppFormat {
    private AppFormat() {
    }

    public static String of(double value) {
        return new java.text.DecimalFormat("0.###").format(value);
    }
}
