/*
 * Two fixed outcomes told apart by isOk; LoadCallback marks the model valid on OK and the service
 * unavailable on FAILED.
 */
package wmt.common.framework;

/**
 * Outcome of a model request.
 */
public final class LoadStatus
{
    public static final LoadStatus OK = new LoadStatus("ok", true);
    public static final LoadStatus FAILED = new LoadStatus("failed", false);

    private final String name;
    private final boolean ok;

    private LoadStatus(String name, boolean ok)
    {
        this.name = name;
        this.ok = ok;
    }

    public boolean isOk()
    {
        return ok;
    }

    public String toString()
    {
        return name;
    }
}
