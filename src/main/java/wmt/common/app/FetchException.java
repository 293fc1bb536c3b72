package wmt.common.app;

import java.io.IOException;

/**
 * The device did not hand out what was asked of it over HTTP.
 */
public class FetchException extends IOException
{

    public FetchException(String message)
    {
        super(message);
    }
}
