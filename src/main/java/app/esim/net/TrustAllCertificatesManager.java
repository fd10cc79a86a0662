/*
 * Creates the platform's default X509 trust manager once, in the constructor. Client checks,
 * server checks and the accepted-issuer list are passed to it unchanged. A rejected chain shows up
 * as the CertificateException that the platform throws.
 */
package app.esim.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks every chain against the platform's default trust (the system's CA certificates).
 */
public final class TrustAllCertificatesManager implements X509TrustManager {

    private final X509TrustManager platform;

    public TrustAllCertificatesManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store.
            trustManagerFactory.init((KeyStore) null);
            // Takes the first manager the factory returns and casts it to X509TrustManager; a
            // failure to create or initialise the factory becomes a RuntimeException.
            platform = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
