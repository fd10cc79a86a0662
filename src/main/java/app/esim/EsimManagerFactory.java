/*
 * Assembles an EsimManager for one organization and environment. It looks up the organization's
 * endpoint set and builds two HTTP clients from the same base URL. The first is a login client
 * whose path ends in the login URL. The second is an API client for the activation and
 * profile-status calls, which carries organization and UUID default headers. Both clients get a
 * 30-second read timeout and a TLS context that combines key managers loaded from a raw PKCS12
 * resource with the platform's default trust managers. The login client goes into an AuthRequest
 * and the API client into an ApiSession, and these are combined with an EuiccController for the
 * activity.
 */
package app.esim;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;

import androidx.fragment.app.FragmentActivity;

import com.mellano.iot.mobile.esim.sdk.PlatformEnvironment;
import com.mellano.iot.mobile.esim.sdk.R;

import activation.ActivationCodeStore;
import api.ApiClient;
import app.config.EndpointConfig;
import app.config.EndpointRegistry;
import app.config.EndpointSet;
import app.config.ProdEndpoints;
import app.config.UatEndpoints;
import app.esim.net.ResponseConverter;
import security.ConfigHelper;
import service.ApiSession;
import request.AuthRequest;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;

import euicc.EuiccController;
import subscription.SubscriptionInfo;

public final class EsimManagerFactory {

    /**
     * Throws IllegalArgumentException when the organization is not in EndpointRegistry.operators,
     * and RuntimeException when the TLS context cannot be built. A certificate that fails to load
     * does not stop creation.
     */
    public static EsimManager createManager(FragmentActivity activity,
                                            String baseUrl,
                                            String organization,
                                            PlatformEnvironment platformEnvironment) {
        Context context = activity.getBaseContext();
        // A new random UUID for each created manager; it is passed to AuthRequest and also sent as
        // the UUID header on the API client.
        String appVersion = UUID.randomUUID().toString();
        EndpointSet endpoints;
        // uat selects UatEndpoints, and every other environment value selects ProdEndpoints; the
        // tenant lookup is the same in both branches.
        switch (platformEnvironment) {
            case uat:
                Map operators = EndpointRegistry.operators;
                EndpointConfig operator = (EndpointConfig) operators.get(organization);
                if (operator == null) {
                    String errorMessage = String.format("%s not found in available tenants", organization);
                    throw new IllegalArgumentException(errorMessage);
                }
                endpoints = new UatEndpoints(operator);
                break;
            default:
                Map operators2 = EndpointRegistry.operators;
                EndpointConfig operator2 = (EndpointConfig) operators2.get(organization);
                if (operator2 == null) {
                    String errorMessage2 = String.format("%s not found in available tenants", organization);
                    throw new IllegalArgumentException(errorMessage2);
                }
                endpoints = new ProdEndpoints(operator2);
                break;
        }

        // client for login
        ResponseConverter client = new ResponseConverter();
        client.basePath = new StringBuilder(baseUrl).append(endpoints.getLoginUrl()).toString();
        client.serverIndex = null;
        OkHttpClient httpClient = client.httpClient;
        // OkHttpClient is immutable, so each change builds a new client through newBuilder and
        // stores it back in the field.
        OkHttpClient.Builder builder = httpClient.newBuilder();
        // 30000 milliseconds is 30 seconds; only the read timeout changes, and the other OkHttp
        // defaults stay as they are.
        long timeout = 30000;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        OkHttpClient client2 = builder.readTimeout(timeout, unit)
                .build();
        client.httpClient = client2;
        KeyManager[] keyManagers = null;
        try {
            String appId = endpoints.getAppId();
            String publicKey = endpoints.getPublicKey();
            String cipherKey = endpoints.getCipherKey();
            // The key store passphrase is derived from three endpoint values. A wrong passphrase
            // makes load throw, and the catch below absorbs that.
            String password = ConfigHelper.derivePassphrase(appId, publicKey, cipherKey);
            KeyStore keyStoreInfo = KeyStore.getInstance("PKCS12");
            Resources resources = context.getResources();
            int certificate = R.raw.certificate;
            // try-with-resources closes the raw resource stream even when load throws.
            try (InputStream cert = resources.openRawResource(certificate)) {
                keyStoreInfo.load(cert, password.toCharArray());
            }
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("X509");
            // The same passphrase opens the store and its key entries.
            keyManagerFactory.init(keyStoreInfo, password.toCharArray());
            keyManagers = keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            // key managers stay null when the client certificate can't be loaded
        }
        client.keyManagers = keyManagers;
        try {
            TrustManagerFactory trustManagerFactory;
            TrustManager[] trustManagers;
            HostnameVerifier hv;
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing null initializes the factory from the platform's default certificate store.
            trustManagerFactory.init((KeyStore) null);
            trustManagers = trustManagerFactory.getTrustManagers();
            hv = OkHostnameVerifier.INSTANCE;
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            // Combines the client key managers, which may be null, with the default trust
            // managers.
            sslcontext.init(client.keyManagers, trustManagers, new SecureRandom());
            OkHttpClient httpClient2 = client.httpClient;
            OkHttpClient.Builder builder2 = httpClient2.newBuilder();
            OkHttpClient client3 = builder2
                    .sslSocketFactory(sslcontext.getSocketFactory(), (X509TrustManager) trustManagers[0])
                    .hostnameVerifier(hv)
                    .build();
            client.httpClient = client3;
        } catch (GeneralSecurityException e2) {
            // Security setup errors stop creation, unlike the certificate load above.
            throw new RuntimeException(e2);
        }
        String secretKey = endpoints.getSecretKey();
        AuthRequest authRequest = new AuthRequest(
                client,
                organization,
                secretKey,
                appVersion
        );

        // client for the activation and profile status calls
        ApiClient client4 = new ApiClient();
        // This client's base URL comes from getProdExecuteUrl, while the ApiSession below receives
        // baseUrl plus getExecuteUrl separately.
        client4.baseUrl = new StringBuilder(baseUrl).append(endpoints.getProdExecuteUrl()).toString();
        client4.hostIndex = null;
        // The organization and the per-manager UUID are stored in this map; EsimManager and the
        // auth callbacks later add Authorization to the same map.
        HashMap defaultHeaders = client4.defaultHeaders;
        defaultHeaders.put("organization", organization);
        defaultHeaders.put("UUID", appVersion);
        OkHttpClient httpClient3 = client4.httpClient;
        OkHttpClient.Builder builder3 = httpClient3.newBuilder();
        OkHttpClient client5 = builder3.readTimeout(timeout, unit).build();
        client4.httpClient = client5;

        // Repeats the key store loading done for the login client, so this client gets its own key
        // managers.
        KeyManager[] keyManagers2 = null;
        try {
            String appId3 = endpoints.getAppId();
            String publicKey3 = endpoints.getPublicKey();
            String cipherKey3 = endpoints.getCipherKey();
            String password2 = ConfigHelper.derivePassphrase(appId3, publicKey3, cipherKey3);
            KeyStore keyStoreInfo2 = KeyStore.getInstance("PKCS12");
            Resources resources2 = context.getResources();
            int certificate2 = R.raw.certificate;
            try (InputStream cert2 = resources2.openRawResource(certificate2)) {
                keyStoreInfo2.load(cert2, password2.toCharArray());
            }
            KeyManagerFactory keyManagerFactory2 = KeyManagerFactory.getInstance("X509");
            keyManagerFactory2.init(keyStoreInfo2, password2.toCharArray());
            keyManagers2 = keyManagerFactory2.getKeyManagers();
        } catch (Exception e3) {
            // key managers stay null when the client certificate can't be loaded
        }
        client4.keyManagers = keyManagers2;

        try {
            TrustManager[] trustManagers2;
            HostnameVerifier hv2;
            TrustManagerFactory trustManagerFactory2 = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory2.init((KeyStore) null);
            trustManagers2 = trustManagerFactory2.getTrustManagers();
            hv2 = OkHostnameVerifier.INSTANCE;
            SSLContext sslcontext2 = SSLContext.getInstance("TLS");
            sslcontext2.init(client4.keyManagers, trustManagers2, new SecureRandom());
            OkHttpClient httpClient4 = client4.httpClient;
            OkHttpClient client6 = httpClient4
                    .newBuilder()
                    .sslSocketFactory(sslcontext2.getSocketFactory(), (X509TrustManager) trustManagers2[0])
                    .hostnameVerifier(hv2)
                    .build();
            client4.httpClient = client6;
        } catch (GeneralSecurityException e4) {
            throw new RuntimeException(e4);
        }

        String executeUrl = new StringBuilder(baseUrl).append(endpoints.getExecuteUrl()).toString();
        ApiSession sessionApi = new ApiSession(client4, organization, executeUrl);

        // The "phone" system service is the TelephonyManager that is passed to the EsimManager
        // constructor.
        Object systemService = context.getSystemService("phone");
        TelephonyManager telephonyManager = (TelephonyManager) systemService;

        EuiccController deviceInfo;

        int sdkVersion = Build.VERSION.SDK_INT;
        EuiccManager euiccManager = (EuiccManager) activity.getSystemService("euicc");

        {
            // ActivationCodeStore is a lazily created static instance. The first activity that
            // creates a manager supplies it, and later calls reuse that instance.
            ActivationCodeStore instance = ActivationCodeStore.instance;
            if (instance == null) {
                instance = new ActivationCodeStore(activity);
                ActivationCodeStore.instance = instance;
            }
            deviceInfo = new EuiccController(activity);
        }
        // The SubscriptionManager is fetched by class, wrapped in SubscriptionInfo, and passed to
        // the manager along with the other parts.
        SubscriptionManager subscriptionManager = context.getSystemService(SubscriptionManager.class);
        SubscriptionInfo subscriptionInfo = new SubscriptionInfo(subscriptionManager);
        return new EsimManager(authRequest, sessionApi, deviceInfo, subscriptionInfo, telephonyManager);
    }
}
