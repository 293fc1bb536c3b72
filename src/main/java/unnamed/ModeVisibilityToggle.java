/*
 * Trigger that shows a PinnedCell's pinned view when the mode publisher holds DisplayMode.PINNED
 * and shows the normal view otherwise. After each fire exactly one of the two views is visible.
 */
package unnamed;

import portal.publishers.Publisher;

final class ModeVisibilityToggle implements Trigger
{
    public final void fire()
    {
        boolean mode = ((DisplayMode)m_mode.getValue()).equals(DisplayMode.PINNED);
        m_cell.normalView.setVisible(!mode);
        m_cell.pinnedView.setVisible(mode);
    }

    // ---------------------------------------------------------------------
    
    ModeVisibilityToggle (PinnedCell pinnedCell, Publisher mode)
    {
        m_cell = pinnedCell;
        m_mode = mode;
    }

    private PinnedCell m_cell;
    private Publisher m_mode;
}
