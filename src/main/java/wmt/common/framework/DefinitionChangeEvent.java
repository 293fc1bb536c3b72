package wmt.common.framework;

import java.util.EventObject;

/**
 * The device now carries object definitions of another version.
 */
public final class DefinitionChangeEvent extends EventObject
{

    private final String version;

    public DefinitionChangeEvent(ObjectDefinitionCache source, String version)
    {
        super(source);
        this.version = version;
    }

    public String getVersion()
    {
        return this.version;
    }
}
