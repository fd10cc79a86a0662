/*
 * Presents one EndpointConfig through the EndpointSet getters for production. The app id and the
 * three key strings come from the config's shared fields, while the login, execute and
 * device-action URLs come from its inbound path fields.
 */
package app.config;

public final class ProdEndpoints extends EndpointSet {

    public ProdEndpoints(EndpointConfig config) {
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
        return this.config.inboundLoginPath;
    }

    @Override
    public final String getExecuteUrl() {
        return this.config.inboundDeviceAdditionalActionsPath;
    }

    @Override
    public final String getDeviceActionsUrl() {
        return this.config.inboundDeviceActionsPath;
    }
}
