/*
 * Declares a single action that takes no arguments and returns no result, run through run().
 */
package wmt.common.framework;

public interface Callback
{
    public abstract void run();
}
