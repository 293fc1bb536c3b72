package unnamed;

import java.awt.GridBagLayout;

// Lays out a panel's children in grid cells by their CellConstraints.
public class CellLayout extends GridBagLayout
{
}
