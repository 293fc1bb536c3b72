package wmt.common.framework;

/**
 * The view's Commit button commits the display's pending value.
 */
final class ViewCommitHandler extends unnamed.CommitHandler
{
    private final StatefulDisplay display;

    ViewCommitHandler(StatefulDisplay display)
    {
        this.display = display;
    }

    public void commit()
    {
        display.commit();
    }
}
