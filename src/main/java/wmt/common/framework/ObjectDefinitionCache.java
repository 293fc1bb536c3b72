/*
 * Process-wide singleton that tracks the object definition version a host offers. fetchDefinition
 * fetches a description over the configured port and parses out its version; isCurrent compares
 * that version with the cached one and notifies listeners when it moves; downloadFile fetches the
 * definitions file itself. setSource must come before isCurrent or downloadFile, since both read
 * the source host. setSource also clears the cached version and the change and lock flags. The
 * port defaults to 80 and applies to every fetcher created afterwards.
 */
package wmt.common.framework;

import java.io.File;
import java.io.IOException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

import unnamed.DefinitionNotifier;
import unnamed.Host;
import unnamed.XmlUtil;

import wmt.common.app.DownloadException;
import wmt.common.app.FetchException;
import wmt.common.app.ObjectDefinitionFetcher;
import wmt.common.app.ObjectDefinitionParser;
import wmt.common.components.ComponentException;

public final class ObjectDefinitionCache
{

    private ObjectDefinitionCache()
    {
        listener = new DefaultDefinitionNotifier();
        locked = false;
        port = 80;
    }

    /**
     * Synchronized lazy creation gives one shared cache. The instance methods themselves are not
     * synchronized.
     */
    public static synchronized ObjectDefinitionCache getInstance()
    {
        if(instance == null)
            instance = new ObjectDefinitionCache();
        return instance;
    }

    /**
     * Registering a listener also clears the changed flag, so the next isCurrent call fetches
     * again.
     */
    public final void setCallback(ObjectDefinitionListener definitionListener)
    {
        changed = false;
        listener.addListener(definitionListener);
    }

    public final boolean isCurrent(Host host)
        throws ObjectDefinitionException
    {
        try
        {
            assert source != null;
            // For a host other than the source, a fresh fetch is only compared with the cache;
            // nothing is stored and no listener is notified. If the cache is still null, equals
            // returns false.
            if(!host.equals(source))
            {
                String s = fetchDefinition(host);
                assert cachedDefinition != null;
                return s.equals(cachedDefinition);
            }
            // While locked, the source's version counts as current without any fetch.
            if(locked)
                return true;
            // Once a change has been seen, false is returned without fetching until setSource or
            // setCallback clears the flag.
            if(changed)
                return false;
            String version = fetchDefinition(source);
            // The first successful check of the source only records its version and reports it as
            // current.
            if(cachedDefinition == null)
            {
                cachedDefinition = version;
                return true;
            }
            // A differing version is announced to listeners once; later calls return early on the
            // changed flag without refetching.
            changed = !version.equals(cachedDefinition);
            if(changed)
            {
                listener.notifyListeners(new DefinitionChangeEvent(this, version));
                return false;
            } else
            {
                return true;
            }
        }
        catch(Exception exception)
        {
            // Any exception from fetching or parsing, or from a null host, is replaced by an
            // ObjectDefinitionException without its cause. Assertion failures are Errors, so they
            // pass through.
            throw new ObjectDefinitionException();
        }
    }

    public final String fetchDefinition(Host host)
        throws IOException, SAXException, FetchException, ComponentException
    {
        ObjectDefinitionFetcher fetcher = createFetcher();
        String s = fetcher.fetch(host);
        ObjectDefinitionParser parser = new ObjectDefinitionParser(s);
        return parser.getVersion();
    }

    private ObjectDefinitionFetcher createFetcher()
    {
        return new ObjectDefinitionFetcher(port);
    }

    /**
     * Locking affects only checks against the source host; other hosts are still fetched and
     * compared.
     */
    public final void setLocked(boolean flag)
    {
        locked = flag;
    }

    public final void setSource(Host host)
    {
        source = host;
        changed = false;
        locked = false;
        cachedDefinition = null;
        // A fresh notifier discards every listener added through setCallback, so listeners must be
        // registered again after each source change.
        listener = new DefaultDefinitionNotifier();
        settings = null;
    }

    /**
     * Reuses an existing file named with the embedded version in the downloader's folder, e.g.
     * defs.xml with version 5 becomes defs-5.xml; otherwise it downloads from the source host over
     * HTTP. The local file name must contain a '.', or substring throws.
     */
    public final File downloadFile(FileDownloader downloader)
        throws IOException, SAXException, DownloadException, ComponentException
    {
        ObjectDefinitionFetcher fetcher = createFetcher();
        String description = fetcher.fetch(source);
        Element element;
        String fileName = (element = XmlUtil.parseElement(description)).getAttribute("obj_def_file");
        String version;
        // getAttribute returns an empty string for a missing attribute. If both version attributes
        // are absent, defs.xml becomes defs-.xml.
        if((version = element.getAttribute("embedded")).length() == 0)
            version = element.getAttribute("embedded_version");
        File file = downloader.getLocalFile(new File(fileName));
        String localName = file.getName();
        // indexOf finds the first dot, so archive.tar.gz splits into archive and .tar.gz and
        // becomes archive-5.tar.gz.
        String baseName = localName.substring(0, localName.indexOf('.'));
        String extension = localName.substring(localName.indexOf('.'));
        File versionedFile = new File(file.getParentFile(), (new StringBuffer()).append(baseName).append("-").append(version).append(extension).toString());
        if(versionedFile != null && versionedFile.exists())
            return versionedFile;
        String size = element.getAttribute("obj_def_size");
        String url = (new StringBuffer()).append("http://").append(source.getHostName()).append(":").append(port).append("/").append(fileName).toString();
        System.out.println((new StringBuffer()).append("Object Definitions: Downloading object definitions file '").append(url).append("'.").toString());
        boolean checkSize = true;
        boolean keepPartial = false;
        // Long.parseLong throws NumberFormatException when obj_def_size is missing or not numeric.
        // The name passed is the versioned one, the same name checked above.
        return downloader.download(url, Long.parseLong(size), -1L, versionedFile.getName(), checkSize, keepPartial);
    }

    public final void setPort(int j)
    {
        port = j;
    }

    private static ObjectDefinitionCache instance = null;
    private ObjectDefinitionFetcher settings;
    private Host source;
    private String cachedDefinition;
    private boolean changed;
    private boolean locked;
    private DefinitionNotifier listener;
    private int port;

}
