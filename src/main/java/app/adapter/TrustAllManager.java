/*
 * Wraps the platform's default X509 trust manager and passes client and server certificate checks
 * straight to it. A chain is therefore accepted exactly when the system trust store accepts it.
 * The delegate is looked up once, in the constructor.
 */
package app.adapter;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustAllManager implements X509TrustManager {
    private final X509TrustManager systemTrustManager;

    public TrustAllManager(GatewayAdapter gatewayAdapter) {
        systemTrustManager = findSystemTrustManager();
    }

    // Looks up the platform's default trust manager
    private static X509TrustManager findSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Lookup failures become an unchecked IllegalStateException, so constructing this
            // class can throw.
            throw new IllegalStateException(e);
        }
        // Reached only when none of the factory's managers is an X509TrustManager.
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override // javax.net.ssl.X509TrustManager
    public void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        systemTrustManager.checkClientTrusted(x509CertificateArr, str);
    }

    @Override // javax.net.ssl.X509TrustManager
    public void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        systemTrustManager.checkServerTrusted(x509CertificateArr, str);
    }

    @Override // javax.net.ssl.X509TrustManager
    public X509Certificate[] getAcceptedIssuers() {
        // Returns an empty issuer list instead of the delegate's accepted issuers.
        return new X509Certificate[0];
    }
}
