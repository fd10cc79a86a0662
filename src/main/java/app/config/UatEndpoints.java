/*
 * Presents one EndpointConfig through the EndpointSet getters for UAT. It returns the same app id
 * and key strings as ProdEndpoints would for that config, but its three URL getters read the
 * demodev path fields rather than the inbound ones.
 */
package app.config;

public final class UatEndpoints extends EndpointSet {

    public UatEndpoints(EndpointConfig config) {
        // Stored in the field inherited from EndpointSet without a check, so a null config only
        // shows up as a NullPointerException on the first getter call.
        this.config = config;
    }

    @Override
    public final String getAppId() {
        return this.config.shortCode;
    }

    @Override
    public final String getSecretKey() {
        return this.config.hexString;
    }

    @Override
    public final String getPublicKey() {
        return this.config.firstBase64;
    }

    @Override
    public final String getCipherKey() {
        return this.config.secondBase64;
    }

    @Override
    public final String getLoginUrl() {
        return this.config.demodevLoginPath;
    }

    @Override
    public final String getExecuteUrl() {
        return this.config.demodevDeviceAdditionalActionsPath;
    }

    @Override
    public final String getDeviceActionsUrl() {
        return this.config.demodevDeviceActionsPath;
    }
}
