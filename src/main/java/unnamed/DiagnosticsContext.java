package unnamed;

// How a diagnostics chart is shown: with or without its legend.
public class DiagnosticsContext {
    private final boolean legendVisible;

    public DiagnosticsContext(boolean legendVisible) {
        this.legendVisible = legendVisible;
    }

    public boolean isLegendVisible() {
        return legendVisible;
    }
}
