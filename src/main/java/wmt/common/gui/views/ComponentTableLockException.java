package wmt.common.gui.views;

/**
 * The component table is locked by another owner.
 */
public class ComponentTableLockException extends Exception
{
    public ComponentTableLockException(String owner)
    {
        super("Locked by " + owner);
    }
}
