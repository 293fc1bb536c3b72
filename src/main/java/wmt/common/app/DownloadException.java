package wmt.common.app;

/**
 * A file download from the device failed or came out incomplete.
 */
public class DownloadException extends Exception
{

    public DownloadException(String message)
    {
        super(message);
    }
}
