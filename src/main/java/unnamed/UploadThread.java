/*
 * Runs one server job on its own thread: a reset, a primary or secondary activation, or an archive
 * upload. Every mode calls login, which contacts the server only when a password is set. The
 * upload mode opens a zip archive, chosen in a file dialog unless setFilePath supplied one. It may
 * reset the server, starts the upload with the archive's first .bdf entry, and then polls in
 * uploadLoop. There it sends each entry the server's dlq reply asks for, until isComplete says
 * polling can stop. The cancelled flag is shared by cancel(), login, the reset, the entry lookup
 * and the loop.
 */
package unnamed;

import java.awt.BorderLayout;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class UploadThread extends Thread {
	private UploadListener listener;
	private String filePath = null;
	private String sessionKey;
	/**
	 * Set in the constructor. Any mode other than RESET, ACTIVATE and ACTIVATE_SECONDARY takes the
	 * upload path in run.
	 */
	private UploadMode mode = UploadMode.UPLOAD;
	/**
	 * Channel names sent with each server call and used by reportStatus as extra status lines. The
	 * default is empty, so only the overall line is reported.
	 */
	private String[] args = new String[0];
	private String token = null;
	private char[] secret = null;
	/**
	 * When null, login makes no server call and counts as success.
	 */
	private String password;
	/**
	 * Set by cancel(), a failed login, an interrupt or a failed entry lookup, and cleared when run
	 * ends.
	 */
	private boolean cancelled;
	/**
	 * Pause after a dlq poll that had nothing to send. Example: 20 empty polls at 500 ms give
	 * about 10 s plus server time before the next full status query.
	 */
	private int pollDelayMs = 500;
	private ServerClient client;

	public UploadThread(final UploadListener listener, final String sessionKey, final UploadMode mode) {
		this.password = null;
		this.cancelled = false;
		this.client = new ServerClient();
		this.listener = listener;
		this.sessionKey = sessionKey;
		this.mode = mode;
	}

	public final void run() {
		// The reset runs after login whether or not login set the cancelled flag.
		if (this.mode == UploadMode.RESET) {
			this.login();
			this.refreshStatus();
		}
		else if (this.mode == UploadMode.ACTIVATE) {
			this.login();
			if (!this.cancelled) {
				try {
					this.client.activate(this.sessionKey, this.mode, this.args);
					this.reportStatus("activationComplete", 0, Messages.ACTIVATION_DONE.format(new String[0]));
				}
				catch (Exception e) {
					this.cancelled = true;
					this.reportStatus(Messages.ERROR.format(new String[0]), 3, Messages.ACTIVATION_FAILED.format(new String[0]));
					e.printStackTrace();
				}
			}
		}
		else if (this.mode == UploadMode.ACTIVATE_SECONDARY) {
			this.login();
			if (!this.cancelled) {
				try {
					this.client.activate(this.sessionKey, this.mode, this.args);
					this.reportStatus("activationComplete", 0, Messages.SECONDARY_ACTIVATION_DONE.format(new String[0]));
				}
				catch (Exception e) {
					this.cancelled = true;
					this.reportStatus(Messages.ERROR.format(new String[0]), 3, Messages.SECONDARY_ACTIVATION_FAILED.format(new String[0]));
					e.printStackTrace();
				}
			}
		}
		else {
			// zipFile stays null when the dialog is dismissed, and finally passes it to
			// closeQuietly on every path.
			ZipFile zipFile = null;
			try {
				final JFileChooser fc = new JFileChooser();
				fc.addChoosableFileFilter(new BdfFileFilter(this));
				// A preset filePath skips the chooser. A dismissed dialog leaves zipFile null.
				if (this.filePath != null || fc.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
					if (this.filePath == null) {
						this.filePath = fc.getSelectedFile().getAbsolutePath();
					}
					zipFile = new ZipFile(this.filePath);
				}
				// Example: the user dismisses the dialog, so zipFile is null, cancelled becomes
				// true, nothing is sent, and run ends without a report.
				this.cancelled = (this.cancelled || zipFile == null);
				if (!this.cancelled) {
					this.login();
					// The exception leaves through the outer catch, so the reset, start and
					// polling are all skipped.
					if (this.cancelled) {
						throw new IOException("Failed to login.");
					}
					if (!this.mode.skipsReset()) {
						this.refreshStatus();
					}
					try {
						// An archive with no .bdf entry yields the empty string, which is still
						// passed to startUpload.
						final String bdfName = findBdfName(zipFile);
						if (!this.cancelled) {
							System.out.println(this.client.startUpload(this.sessionKey, bdfName, this.mode, this.args));
							this.uploadLoop(zipFile);
						}
						// The flag is set by cancel(), by an interrupt in the pause after the reset or
						// inside uploadLoop, or by a failed entry lookup; in each case the server is reset.
						if (this.cancelled) {
							this.client.reset(this.sessionKey, this.args);
							this.reportStatus("statusDone", 2, Messages.UPLOAD_CANCELLED.format(new String[0]));
						}
						else {
							this.reportStatus("statusDone", 0, Messages.UPLOAD_DONE.format(new String[0]));
						}
					}
					catch (Exception e) {
						this.cancelled = true;
						this.refreshStatus();
						this.reportStatus(Messages.ERROR.format(new String[0]), 3, Messages.UPLOAD_FAILED.format(new String[0]));
						e.printStackTrace();
					}
				}
			}
			catch (IOException e) {
				e.printStackTrace();
				// A refused login has already said so; an archive that cannot be read says it here.
				if (!this.cancelled) {
					this.reportStatus(Messages.ERROR.format(new String[0]), 3, Messages.UPLOAD_FAILED.format(new String[0]));
				}
				this.cancelled = true;
			}
			finally {
				StreamUtils.closeQuietly(zipFile);
			}
		}
		// Cleared on every path as run ends.
		this.cancelled = false;
	}

	/**
	 * A false reply or any exception sets cancelled and reports a login failure. Callers check the
	 * flag, since nothing is returned.
	 */
	private void login() {
		try {
			final boolean loggedIn = (this.password == null) ? true : this.client.login(this.sessionKey, this.password, this);
			if (!loggedIn) {
				throw new Exception("Failed to login.");
			}
		}
		catch (Exception e) {
			this.cancelled = true;
			this.reportStatus(Messages.ERROR.format(new String[0]), 3, Messages.LOGIN_FAILED.format(new String[0]));
			e.printStackTrace();
		}
	}

	/**
	 * A failed reset is reported but does not set cancelled, so the caller carries on.
	 */
	private void refreshStatus() {
		try {
			this.client.reset(this.sessionKey, this.args);
			// Fixed five second pause after each reset. An interrupt during it is a cancel.
			sleep(5000L);
		}
		catch (InterruptedException e) {
			this.cancelled = true;
		}
		catch (Exception e) {
			this.reportStatus(Messages.ERROR.format(new String[0]), 3, Messages.RESET_FAILED.format(new String[0]));
			e.printStackTrace();
		}
	}

	/**
	 * errorTitle is not used. Each status goes to the listener first under the overall-status
	 * name, then once for each entry of args, with the same severity and text.
	 */
	private void reportStatus(final String errorTitle, final int severity, final String text) {
		this.listener.statusChanged(Messages.OVERALL_STATUS.format(new String[0]), severity, text);
		for (int i = 0; i < this.args.length; ++i) {
			this.listener.statusChanged(this.args[i], severity, text);
		}
	}

	/**
	 * Loops until isComplete reports true, the thread is interrupted or an entry lookup fails. Any
	 * other failure, including a bad number in a reply, waits 3 s and starts again with a full query.
	 */
	private void uploadLoop(final ZipFile zipFile) {
		while (true) {
			try {
				while (true) {
					// Each round starts with a full status query. An error attribute on the
					// reply's root skips the rest of the round and queries again at once.
					final String status = this.client.query(this.sessionKey, "full", this.args);
					System.out.println(status);
					final Document doc = parseXml(status);
					final String docError = getDocumentError(doc);
					if (docError != null) {
						continue;
					}
					if (this.isComplete(doc)) {
						System.out.println(Messages.ALL_CHANNELS_DONE.format(new String[0]));
						return;
					}
					// Up to 20 dlq polls per round. A reply that names a file with dlqCtl equal to
					// "1" uploads that archive entry; any other reply waits pollDelayMs.
					for (int i = 0; i < 20; ++i) {
						final String dlq = this.client.query(this.sessionKey, "dlq", this.args);
						System.out.println(dlq);
						final Document dlqDoc = parseXml(dlq);
						final String file = getDlqElement(dlqDoc, "dlqFile");
						final String ctlValue = getDlqElement(dlqDoc, "dlqCtl");
						// Example: dlqFile "a.img" with dlqCtl "1" opens and uploads entry a.img,
						// while an empty dlqFile or a dlqCtl of "0" sleeps 500 ms.
						if (file != null && !file.equals("") && "1".equals(ctlValue)) {
							InputStream sparseImage = null;
							try {
								sparseImage = this.openEntry(zipFile, file);
								// A failed entry lookup has cancelled and reset the server: nothing more is sent.
								if (this.cancelled) {
									return;
								}
								this.client.uploadFile(this.sessionKey, file, sparseImage);
							}
							finally {
								// The entry stream is closed after each upload, including when
								// uploadFile throws.
								StreamUtils.closeQuietly(sparseImage);
							}
						}
						else {
							sleep(this.pollDelayMs);
						}
					}
				}
			}
			catch (InterruptedException e) {
				System.out.println("Canceling upload;");
				this.cancelled = true;
				return;
			}
			catch (Exception e) {
				System.out.println(Messages.QUERY_FAILED_RETRYING.format(new String[0]));
				try {
					sleep(3000L);
				}
				catch (InterruptedException interrupted) {
					this.cancelled = true;
					return;
				}
			}
		}
	}

	/**
	 * Reports each channel entry of a full status document and tells whether the upload needs no more polling.
	 */
	private boolean isComplete(final Document doc) {
		if (doc.hasChildNodes()) {
			final NodeList nodes = doc.getChildNodes();
			// Each child of the root is one channel. Children whose ctl attribute is null are
			// skipped.
			if (nodes.item(0).hasChildNodes()) {
				final NodeList entries = nodes.item(0).getChildNodes();
				// idle stays true only if no channel reaches the progress step, and done stays
				// true only while every reported pcnt is exactly "100"; either one ends polling.
				// Example: pcnt "100" and "40" keep polling, while all channels at codes 7 to 10
				// stop it.
				boolean idle = true;
				boolean done = true;
				for (int i = 0; i < entries.getLength(); ++i) {
					final Node entry = entries.item(i);
					final String channelStatus = (entry == null) ? null : ServerClient.getAttribute(entry, "ctl");
					if (channelStatus == null) {
						continue;
					}
					// A ctl containing "error" is skipped, except error:66 in any case, which
					// makes the whole check return false at once.
					if (containsError(channelStatus)) {
						if (isErrorCode66(channelStatus)) {
							return false;
						}
						continue;
					}
					// Only ctl values without "error" reach the parse. A non-numeric value throws,
					// and uploadLoop retries after 3 s.
					final int statusCode = Integer.parseInt(channelStatus);
					final String channelName = (entry == null) ? null : ServerClient.getAttribute(entry, "ctx");
					final String channelProgress = (entry == null) ? null : ServerClient.getAttribute(entry, "pcnt");
					if (statusCode >= 7 && statusCode <= 10) {
						this.listener.statusChanged(channelName, 0, Messages.CHANNEL_WAITING.format(new String[0]));
						continue;
					}
					// Codes 13 to 16 report an error for that channel and stop the scan, so the
					// result comes only from the channels already seen.
					if (statusCode >= 13 && statusCode <= 16) {
						this.listener.statusChanged(channelName, 3, Messages.ERROR.format(new String[0]));
						break;
					}
					// Progress is reported with severity 1 and the raw pcnt text. Any text other
					// than "100", such as "100.0", keeps done false.
					if (channelProgress != null && !containsError(channelProgress)) {
						this.listener.statusChanged(channelName, 1, channelProgress);
						if (!channelProgress.equals("100")) {
							done = false;
						}
					}
					else if (isErrorCode66(channelProgress)) {
						done = false;
					}
					idle = false;
				}
				return idle || done;
			}
		}
		return false;
	}

	/**
	 * Returns the entry's stream, or null when the entry is absent or cannot be opened. In that
	 * case it first sets cancelled, resets the server with its 5 s pause and reports, so callers
	 * must check cancelled before using the result.
	 */
	private InputStream openEntry(final ZipFile zipFile, final String entryName) {
		InputStream stream = null;
		final ZipEntry entry = zipFile.getEntry(entryName);
		if (entry != null) {
			try {
				stream = zipFile.getInputStream(entry);
			}
			catch (IOException e) {
				this.cancelled = true;
				this.refreshStatus();
				e.printStackTrace();
				this.reportStatus(Messages.ERROR.format(new String[0]), 3, Messages.ENTRY_NOT_FOUND.format(new String[0]));
			}
		}
		else {
			this.cancelled = true;
			this.refreshStatus();
			this.reportStatus(Messages.ERROR.format(new String[0]), 3, Messages.ENTRY_NOT_FOUND.format(new String[0]));
		}
		return stream;
	}

	private static Document parseXml(final String xml) throws IOException, ParserConfigurationException, SAXException {
		// External general and parameter entities are turned off and entity references are not
		// expanded before the reply string is parsed.
		final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setExpandEntityReferences(false);
		final DocumentBuilder builder = factory.newDocumentBuilder();
		return builder.parse(new InputSource(new StringReader(xml)));
	}

	/**
	 * Case-sensitive substring test: "ERROR" does not match, but "xerrory" does.
	 */
	private static boolean containsError(final String text) {
		if (text.indexOf("error") >= 0) {
			return true;
		}
		return false;
	}

	private static boolean isErrorCode66(final String text) {
		if ("error:66".equalsIgnoreCase(text)) {
			return true;
		}
		return false;
	}

	/**
	 * Reads the named attribute of the document's first child node only. A document with no
	 * children gives null.
	 */
	private static String getDocumentError(final Document doc) {
		final NodeList nodes = doc.getChildNodes();
		if (nodes.getLength() >= 1) {
			final Node root = nodes.item(0);
			return ServerClient.getAttribute(root, "error");
		}
		return null;
	}

	/**
	 * Same lookup as getDocumentError, with the attribute name supplied by the caller.
	 */
	private static String getDlqElement(final Document dlqDoc, final String name) {
		final NodeList nodes = dlqDoc.getChildNodes();
		if (nodes.getLength() >= 1) {
			final Node root = nodes.item(0);
			return ServerClient.getAttribute(root, name);
		}
		return null;
	}

	/**
	 * An archive with no match yields the empty string. Example: "a/b.bdf" matches, "x.BDF" does
	 * not, and "dir.v2/file" gives the extension ".v2/file", so it does not match.
	 */
	private static String findBdfName(final ZipFile zipFile) {
		final Enumeration e = zipFile.entries();
		while (e.hasMoreElements()) {
			final ZipEntry entry = (ZipEntry) e.nextElement();
			final String fileName = entry.getName();
			// The extension test is case-sensitive and the first match in entry order wins.
			final int dot = fileName.lastIndexOf('.');
			if (dot < 0) {
				continue;
			}
			final String exten = fileName.substring(dot);
			if (exten.equals(".bdf")) {
				return fileName;
			}
		}
		return "";
	}

	public final void setPassword(final String password) {
		this.password = password;
	}

	public final void setFilePath(final String path) {
		this.filePath = path;
	}

	public final void setArgs(final String... args) {
		this.args = args;
	}

	/**
	 * Starts a RESET job with the default listener. It logs in with the password, resets the
	 * server for the given channels and waits 5 s, all on the new thread.
	 */
	public static void launch(final String sessionKey, final String password, final String... channelsToActuate) {
		final UploadThread upload = new UploadThread(new DefaultUploadListener(), sessionKey, UploadMode.RESET);
		upload.setPassword(password);
		upload.setArgs(channelsToActuate);
		upload.start();
	}

	/**
	 * The flag is set before the interrupt, so an interrupted sleep, or a later check of the flag,
	 * sees the cancel. In the upload path, run then resets the server.
	 */
	public final void cancel() {
		this.cancelled = true;
		this.interrupt();
	}

	static {
		new JPanel(new BorderLayout());
		new JButton(Messages.PRIMARY_BUTTON_TEXT.format(new String[0]));
		new JProgressBar(0, 100);
		new JButton(Messages.SECONDARY_BUTTON_TEXT.format(new String[0]));
	}
}
