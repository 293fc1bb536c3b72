/*
 * Declares a single callback that receives a ServiceResult.
 */
package wmt.common.framework;

public interface ResultHandler
{
    public abstract void handle(ServiceResult result);
}
