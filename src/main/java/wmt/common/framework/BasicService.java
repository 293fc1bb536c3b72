package wmt.common.framework;

/**
 * The same role as BaseService, under the name its other callers use.
 */
public abstract class BasicService extends BaseService
{
    protected BasicService(ServiceDefinition definition)
    {
        super(definition);
    }
}
