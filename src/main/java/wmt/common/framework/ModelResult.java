package wmt.common.framework;

/**
 * The answer to one model request: its status and the names of what it loaded.
 */
public final class ModelResult implements ServiceResult
{
    private final LoadStatus status;
    private final String[] names;

    public ModelResult(LoadStatus status, String[] names)
    {
        this.status = status;
        this.names = names;
    }

    public LoadStatus getStatus()
    {
        return status;
    }

    public String[] getNames()
    {
        return names;
    }
}
