/*
 * Delegates every hostname check to the platform's default HttpsURLConnection hostname verifier,
 * which is read once when the class loads.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class AcceptAllHostnames implements HostnameVerifier {

	private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

	AcceptAllHostnames(SecureConnector owner) {
	}

	public final boolean verify(String hostname, SSLSession session) {
		return PLATFORM_VERIFIER.verify(hostname, session);
	}
}
