package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.w3c.dom.Node;

import wmt.common.app.AppSettings;

/**
 * The client side of the device's software-upload service over HTTP, at the address and port
 * the settings name: each request carries the session key that the login made known.
 */
public final class ServerClient {
	/** The device's pages of the upload service. */
	public static final String SERVICE = "/upload/";

	/**
	 * Logs the session in, the password in the request's body; false when the device refuses it.
	 */
	public final boolean login(final String sessionKey, final String password, final UploadThread thread) throws IOException {
		final HttpURLConnection connection = this.open("login", sessionKey, "", new ByteArrayInputStream(password.getBytes("UTF-8")));
		try {
			if (connection.getResponseCode() == HttpURLConnection.HTTP_FORBIDDEN) {
				return false;
			}
			read(connection);
			return true;
		}
		finally {
			connection.disconnect();
		}
	}

	public final void reset(final String sessionKey, final String[] channels) throws IOException {
		this.send("reset", sessionKey, channelsOf(channels), null);
	}

	public final void activate(final String sessionKey, final UploadMode mode, final String[] channels) throws IOException {
		this.send("activate", sessionKey, "mode=" + mode.name().toLowerCase() + "&" + channelsOf(channels), null);
	}

	/**
	 * Starts the upload of the package that the .bdf entry describes; returns the device's reply.
	 */
	public final String startUpload(final String sessionKey, final String bdfName, final UploadMode mode, final String[] channels) throws IOException {
		return this.send("start", sessionKey, "bdf=" + encode(bdfName) + "&mode=" + mode.name().toLowerCase() + "&" + channelsOf(channels), null);
	}

	/**
	 * The "full" status of each channel, or the "dlq" file the device asks for next, as XML.
	 */
	public final String query(final String sessionKey, final String type, final String[] channels) throws IOException {
		return this.send("query", sessionKey, "type=" + encode(type) + "&" + channelsOf(channels), null);
	}

	public final void uploadFile(final String sessionKey, final String name, final InputStream content) throws IOException {
		this.send("file", sessionKey, "name=" + encode(name), content);
	}

	/**
	 * The node's attribute of that name, or null when the node has none.
	 */
	public static String getAttribute(final Node node, final String name) {
		if (node.getAttributes() == null) {
			return null;
		}
		final Node attribute = node.getAttributes().getNamedItem(name);
		return (attribute == null) ? null : attribute.getNodeValue();
	}

	private String send(final String page, final String sessionKey, final String query, final InputStream content) throws IOException {
		final HttpURLConnection connection = this.open(page, sessionKey, query, content);
		try {
			return read(connection);
		}
		finally {
			connection.disconnect();
		}
	}

	private HttpURLConnection open(final String page, final String sessionKey, final String query, final InputStream content) throws IOException {
		final AppSettings settings = AppSettings.getInstance();
		final URL url = new URL("http", settings.get(AppSettings.DEVICE_HOST), settings.getInt(AppSettings.HTTP_PORT),
				SERVICE + page + "?session=" + encode(sessionKey) + "&" + query);
		final HttpURLConnection connection = new SecureConnector().open(url);
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		final OutputStream out = connection.getOutputStream();
		if (content != null) {
			content.transferTo(out);
		}
		out.close();
		return connection;
	}

	private static String read(final HttpURLConnection connection) throws IOException {
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException(connection.getURL().getPath() + ": " + connection.getResponseCode() + " " + connection.getResponseMessage());
		}
		final InputStream in = connection.getInputStream();
		final String text = new String(in.readAllBytes(), "UTF-8");
		in.close();
		return text;
	}

	private static String channelsOf(final String[] channels) throws IOException {
		final StringBuffer text = new StringBuffer();
		for (int i = 0; i < channels.length; ++i) {
			text.append((i == 0) ? "" : ",").append(channels[i]);
		}
		return "channels=" + encode(text.toString());
	}

	private static String encode(final String text) throws IOException {
		return URLEncoder.encode(text, "UTF-8");
	}
}
