package unnamed;

// One column of a chart grid: its width and whether it takes spare width.
public class GridColumn {
    int width;
    boolean resizable = true;

    GridColumn(int width) {
        this.width = width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setResizable(boolean resizable) {
        this.resizable = resizable;
    }
}
