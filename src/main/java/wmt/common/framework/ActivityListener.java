package wmt.common.framework;

/**
 * Told when a notification round starts and ends.
 */
public interface ActivityListener
{
    void activityChanged(boolean active);
}
