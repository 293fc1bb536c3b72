/*
 * Drives UploadThread against a DeviceStub started once for the whole class, feeding it zip
 * packages built on the fly and checking the status lines its listener reports. Before any test
 * runs, the stub's HTTP port is stored in AppSettings and the login password is read from the
 * stub's upload.properties. Each test builds a thread through thread(), whose listener appends
 * "name severity text" strings to the shared statuses list. The test then starts the thread and
 * joins it with a timeout, so the assertions read the list once the thread has ended or the wait
 * has run out. In the assertions, severity 0 goes with done messages, 2 with cancelled and 3 with
 * failures.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import device.DeviceStub;
import wmt.common.app.AppSettings;
import wmt.common.app.TempSettings;

public class UploadThreadTest
{

    private static DeviceStub device;
    private static String password;
    /**
     * Synchronized because the upload thread adds entries while the test thread polls isEmpty and
     * reads them. It is a raw list, so last() casts each entry back to String. JUnit builds a new
     * instance per test method, so each test starts with an empty list.
     */
    private final List statuses = Collections.synchronizedList(new ArrayList());

    @BeforeClass
    public static void startDevice() throws Exception
    {
        // The HTTP port is read back from the stub after start rather than fixed, and that port is
        // what AppSettings is given.
        device = new DeviceStub(new File("stubs/device"));
        device.start(0, 0);
        // Points wmt.settings at a temporary file, unless it is already set, before AppSettings is
        // used below.
        TempSettings.use();
        AppSettings.getInstance().put(AppSettings.HTTP_PORT, String.valueOf(device.getHttpPort()));
        Properties settings = new Properties();
        settings.load(new FileInputStream("stubs/device/upload.properties"));
        // The password comes from the stub's own properties, so the login matches whatever the
        // stub expects.
        password = settings.getProperty("password");
    }

    @AfterClass
    public static void stopDevice() throws Exception
    {
        device.stop();
    }

    /** The package's .bdf is sent first, then the files it names; each channel reaches 100. */
    @Test
    public void uploadReachesFullProgressOnEachChannel() throws Exception
    {
        // Two channel arguments; each one must report its own full progress and its own done line.
        UploadThread upload = thread(UploadMode.UPLOAD, password, "radio-1", "radio-2");
        // Entries alternate name and content. pkg.bdf holds "radio.img\n", naming one file, and
        // radio.img holds the five bytes "image".
        upload.setFilePath(zip(new String[] { "pkg.bdf", "radio.img\n", "radio.img", "image" }));
        run(upload);
        assertTrue(this.statuses.contains("radio-1 1 100"));
        assertTrue(this.statuses.contains("radio-2 1 100"));
        // radio-2's done line is the last status, so nothing is reported after the second channel
        // finishes.
        assertEquals("radio-2 0 " + Messages.UPLOAD_DONE.format(new String[0]), last());
    }

    @Test
    public void activatesPrimaryAndSecondary() throws Exception
    {
        // ACTIVATE and ACTIVATE_SECONDARY get no channel arguments and report on "Overall status".
        run(thread(UploadMode.ACTIVATE, password));
        assertEquals("Overall status 0 " + Messages.ACTIVATION_DONE.format(new String[0]), last());
        run(thread(UploadMode.ACTIVATE_SECONDARY, password));
        assertEquals("Overall status 0 " + Messages.SECONDARY_ACTIVATION_DONE.format(new String[0]), last());
    }

    @Test
    public void cancelStopsUploadUnderWay() throws Exception
    {
        UploadThread upload = thread(UploadMode.UPLOAD, password);
        // A .bdf with empty content names no files.
        upload.setFilePath(zip(new String[] { "pkg.bdf", "" }));
        upload.start();
        // Waits at most 400 × 50 ms = 20 s for the first status, so the cancel arrives once the
        // upload has begun.
        for (int i = 0; i < 400 && this.statuses.isEmpty(); i++)
        {
            Thread.sleep(50);
        }
        upload.cancel();
        upload.join(20000);
        assertEquals("Overall status 2 " + Messages.UPLOAD_CANCELLED.format(new String[0]), last());
    }

    /** Cancel in the pause after the reset: no file is sent, no reset failure shows, the upload ends cancelled. */
    @Test
    public void cancelDuringThePauseSendsNothing() throws Exception
    {
        UploadThread upload = thread(UploadMode.UPLOAD, password, "radio-1");
        upload.setFilePath(zip(new String[] { "pkg.bdf", "radio.img\n", "radio.img", "image" }));
        upload.start();
        // This fixed 2 s sleep is the timing that has to fall inside the pause. If it misses, the
        // exact list assertion below fails.
        Thread.sleep(2000);
        upload.cancel();
        upload.join(20000);
        String cancelled = " 2 " + Messages.UPLOAD_CANCELLED.format(new String[0]);
        // Comparing the whole list's toString ("[a, b]") proves that exactly these two cancelled
        // lines were reported and nothing else.
        assertEquals("[Overall status" + cancelled + ", radio-1" + cancelled + "]", this.statuses.toString());
    }

    /** A package without a .bdf entry, a wrong password and a file that is no zip each end with their message. */
    @Test
    public void refusesPackageWithoutBdfAndWrongPassword() throws Exception
    {
        UploadThread upload = thread(UploadMode.UPLOAD, password);
        // The zip has no .bdf entry at all.
        upload.setFilePath(zip(new String[] { "radio.img", "image" }));
        run(upload);
        assertEquals("Overall status 3 " + Messages.UPLOAD_FAILED.format(new String[0]), last());
        // An extra "x" on the password makes the login fail.
        upload = thread(UploadMode.UPLOAD, password + "x");
        upload.setFilePath(zip(new String[] { "pkg.bdf", "" }));
        run(upload);
        assertEquals("Overall status 3 " + Messages.LOGIN_FAILED.format(new String[0]), last());
        // Cleared so that the assertion below, on the whole list, sees only the third run's lines.
        this.statuses.clear();
        upload = thread(UploadMode.UPLOAD, password);
        // A zero-byte file is not a zip, and only one failure line may come out of it.
        File empty = File.createTempFile("package", ".zip");
        empty.deleteOnExit();
        upload.setFilePath(empty.getPath());
        run(upload);
        assertEquals("[Overall status 3 " + Messages.UPLOAD_FAILED.format(new String[0]) + "]", this.statuses.toString());
    }

    /** A file the .bdf names but the zip lacks stops the upload, with no query after it; the reset device's channels carry no pcnt. */
    @Test
    public void missingEntryEndsUploadInsteadOfRetrying() throws Exception
    {
        UploadThread upload = thread(UploadMode.UPLOAD, password);
        // The .bdf names lost.img, which the zip does not contain.
        upload.setFilePath(zip(new String[] { "pkg.bdf", "lost.img\n" }));
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Output is captured so the test can check that the retry message is never printed. The
        // finally block restores System.out even if run throws.
        System.setOut(new PrintStream(log, true));
        try
        {
            run(upload);
        }
        finally
        {
            System.setOut(out);
        }
        assertFalse(log.toString(), log.toString().contains(Messages.QUERY_FAILED_RETRYING.format(new String[0])));
        assertTrue(this.statuses.contains("Overall status 3 " + Messages.ENTRY_NOT_FOUND.format(new String[0])));
        // After the missing-entry failure, the final status is still a cancellation.
        assertEquals("Overall status 2 " + Messages.UPLOAD_CANCELLED.format(new String[0]), last());
    }

    /**
     * When no channels are passed, setArgs gets an empty array.
     */
    private UploadThread thread(UploadMode mode, String password, String... channels)
    {
        UploadThread thread = new UploadThread(new UploadListener()
        {
            public void statusChanged(String name, int severity, String text)
            {
                // Produces entries such as "radio-1 1 100".
                UploadThreadTest.this.statuses.add(name + " " + severity + " " + text);
            }
        }, "test", mode);
        thread.setPassword(password);
        thread.setArgs(channels);
        return thread;
    }

    private static void run(UploadThread thread) throws Exception
    {
        thread.start();
        // If the thread is still running after 60 s, the join returns anyway and the assertions
        // read whatever has been reported so far.
        thread.join(60000);
    }

    private String last()
    {
        // On an empty list this calls get(-1), which throws. Callers therefore rely on at least
        // one status having arrived.
        return (String) this.statuses.get(this.statuses.size() - 1);
    }

    /** A zip of the named entries, each followed by its content. */
    private static String zip(String[] entries) throws Exception
    {
        File file = File.createTempFile("package", ".zip");
        file.deleteOnExit();
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file));
        // Steps two at a time. An odd-length array would read past its end at entries[i + 1].
        for (int i = 0; i < entries.length; i += 2)
        {
            out.putNextEntry(new ZipEntry(entries[i]));
            out.write(entries[i + 1].getBytes("UTF-8"));
        }
        // Closing writes the zip's central directory; the path is returned only after that.
        out.close();
        return file.getPath();
    }
}
