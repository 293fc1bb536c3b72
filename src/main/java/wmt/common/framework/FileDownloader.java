package wmt.common.framework;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.SecureConnector;
import wmt.common.app.DownloadException;

/**
 * Downloads files from a device into one local folder.
 */
public class FileDownloader
{

    private final File folder;

    public FileDownloader(File folder)
    {
        super();
        this.folder = folder;
    }

    /**
     * Where a file of the device's is kept locally.
     */
    public File getLocalFile(File remote)
    {
        return new File(this.folder, remote.getName());
    }

    /**
     * Fetches the URL into the folder under the given name. With checkSize, a download whose
     * length differs from the expected size fails; lastModified, where not -1, stamps the file.
     * Without keepPartial, a failed download leaves no file behind.
     */
    public File download(String url, long expectedSize, long lastModified, String name, boolean checkSize, boolean keepPartial)
            throws IOException, DownloadException
    {
        this.folder.mkdirs();
        File target = new File(this.folder, name);
        File partial = new File(this.folder, name + ".part");
        HttpURLConnection connection = new SecureConnector().open(new URL(url));
        long count = 0;
        try
        {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
            {
                throw new DownloadException(url + ": " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(partial);
            try
            {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n >= 0; n = in.read(buffer))
                {
                    out.write(buffer, 0, n);
                    count += n;
                }
            }
            finally
            {
                out.close();
                in.close();
            }
            if (checkSize && expectedSize >= 0 && count != expectedSize)
            {
                throw new DownloadException(url + ": " + count + " bytes, " + expectedSize + " expected");
            }
        }
        catch (IOException e)
        {
            if (!keepPartial)
            {
                partial.delete();
            }
            throw e;
        }
        catch (DownloadException e)
        {
            if (!keepPartial)
            {
                partial.delete();
            }
            throw e;
        }
        finally
        {
            connection.disconnect();
        }
        target.delete();
        if (!partial.renameTo(target))
        {
            throw new DownloadException("cannot store " + target);
        }
        if (lastModified != -1)
        {
            target.setLastModified(lastModified);
        }
        return target;
    }
}
