/*
 * Checks X.509 certificates by delegating to the platform's default trust manager, which is
 * resolved once in the constructor. Checked CertificateExceptions are rethrown as
 * IllegalStateException, so a rejected chain still ends the call with an exception.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllManager implements X509TrustManager {
	
	private final X509TrustManager delegate;
	
	TrustAllManager(SecureConnector owner) {
		this.delegate = defaultTrustManager();
	}
	
	/**
	 * Initialising the factory with a null KeyStore makes it use the platform's default trust
	 * store. The first X509TrustManager it offers is returned. If it offers none, or the factory
	 * fails, an IllegalStateException is thrown.
	 */
	private static X509TrustManager defaultTrustManager() {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			factory.init((KeyStore) null);
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					return (X509TrustManager) manager;
				}
			}
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
		throw new IllegalStateException("No X509TrustManager available");
	}
	
	/**
	 * A CertificateException from the delegate is wrapped, with its message and cause kept, as an
	 * unchecked exception.
	 */
	public final void checkClientTrusted(X509Certificate[] chain, String authType) {
		try {
			delegate.checkClientTrusted(chain, authType);
		} catch (CertificateException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
	
	public final void checkServerTrusted(X509Certificate[] chain, String authType) {
		try {
			delegate.checkServerTrusted(chain, authType);
		} catch (CertificateException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
	
	public final X509Certificate[] getAcceptedIssuers() {
		return delegate.getAcceptedIssuers();
	}
	
}
