// The eSIM SDK's base of its two endpoint sets (the SDK is not served; ProdEndpoints and UatEndpoints are its
// sets): the operator's configuration and the getters the manager factory reads. The execute address of the
// API client is the production one in either environment.
package app.config;

public abstract class EndpointSet {
    public EndpointConfig config;

    public abstract String getAppId();

    public abstract String getSecretKey();

    public abstract String getPublicKey();

    public abstract String getCipherKey();

    public abstract String getLoginUrl();

    public abstract String getExecuteUrl();

    public abstract String getDeviceActionsUrl();

    public String getProdExecuteUrl() {
        return config.inboundDeviceAdditionalActionsPath;
    }
}
