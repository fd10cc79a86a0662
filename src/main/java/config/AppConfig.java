package config;

import android.net.Uri;

/**
 * The app's backend address and fixed client settings. One setting gives the scheme, host and port of
 * the self-care server: the stored "setting_server_url" when there is one, else the system property
 * {@code selfcare.server} (how the start command and the tests point the app at the loopback stand-in),
 * else the production address.
 */
public class AppConfig {
    public static final String SERVER_SETTING = "selfcare.server";

    public static int SERVER_PORT = 443;
    public static int port = 443;

    /** The app's reCAPTCHA site key (its registration with the service; stubs/ stands in for the service). */
    public static final String RECAPTCHA_SITE_KEY_DEFAULT = "selfcare-android";
    public static final String ICCID_PATH = "esim/iccid";
    public static final String barcodePath = "esim/barcode";
    /** eSIM vendor credentials: none ship with the code. */
    public static final String ESIM_PROD_ALIAS = "";
    public static final String ESIM_PROD_PWD = "";
    /** The eSIM SDK's servers (scheme, host and port) and the organization they know the app by: settings. */
    public static String esimClientAppCode() {
        return System.getProperty("esim.server", "");
    }

    public static String esimApiKey() {
        return System.getProperty("esim.organization", "");
    }

    public final String productionUrl = System.getProperty(SERVER_SETTING, "https://selfcare.example");
    public final String preprodUrl = "https://preprod.selfcare.example";

    private String scheme = "https";
    private String serverHost = "";
    private String serverUrl = "";

    public AppConfig() {
        setServer(null, null);
    }

    /** Points the app at [url] (scheme://host[:port]); an empty url means the default server. */
    public void setServer(String subdomain, String url) {
        Uri uri = Uri.parse(url == null || url.trim().isEmpty() ? productionUrl : url.trim());
        scheme = uri.getScheme() == null ? "https" : uri.getScheme();
        serverHost = uri.getHost() == null ? uri.toString() : uri.getHost();
        if (subdomain != null && !subdomain.trim().isEmpty()) {
            serverHost = subdomain.trim() + "." + serverHost;
        }
        serverUrl = scheme + "://" + serverHost;
        SERVER_PORT = uri.getPort() > 0 ? uri.getPort() : ("http".equals(scheme) ? 80 : 443);
        port = SERVER_PORT;
    }

    public void setServerUrl(String subdomain, String url) {
        setServer(subdomain, url);
    }

    public String getScheme() {
        return scheme;
    }

    public String getServerHost() {
        return serverHost;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getBaseUrl() {
        return serverUrl + ":" + SERVER_PORT + "/";
    }
}
