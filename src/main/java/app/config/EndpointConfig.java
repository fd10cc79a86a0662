/*
 * Immutable set of connection settings: four encoded strings plus request paths for login, device
 * actions and additional device actions, each in an inbound and a demodev variant. The no-argument
 * constructor fills fixed defaults in which the additional-action paths are distinct endpoints.
 * The eight-argument constructor takes everything else from the caller and points the
 * additional-action paths at the device-action paths.
 */
package app.config;

public final class EndpointConfig {

    /**
     * The four encoded values are kept as given; nothing in this class parses or checks them.
     */
    public final String shortCode;
    public final String hexString;
    public final String firstBase64;
    public final String secondBase64;
    public final String inboundLoginPath;
    public final String demodevLoginPath;
    public final String inboundDeviceActionsPath;
    public final String demodevDeviceActionsPath;
    public final String inboundDeviceAdditionalActionsPath;
    public final String demodevDeviceAdditionalActionsPath;

    // support parameterless constructor
    public EndpointConfig() {
        this.shortCode = "Il9UC1ES";
        this.hexString = "c20d2ac4f15f752d2b27401b58164ef5ca9f2a91e28fc659f7c42d950ab29033d36152d2958d63c8a0d1eaea999f7ca26ce1f7a13f7c1fc4672de937de607ba4";
        this.firstBase64 = "wl8MrSND3gHkW6uG+m5WLVLN0Nk+Hd4jHDGdcJclE8N+tIAWrozlh9FYNSCu9fWBqFOqSZldQ7iPUdeIKt2Bwjp40eYDcUmU/0mdbksU/vbvzI+2G58xEPmbRrVEObj5z7N3xFZS40WMMS4V9HVs9VhKOPfbXyBIbzzBsSkqTk4=";
        this.secondBase64 = "oW08yREivTWCap7gzVtkSWCv4u4KLe9BKQmsRqNAdfYd1blwnO3ctrRqDUbNw8C4zmTJfas5eo2/MLW6E+2y8V5L59c2Qy2mxnylCn0nnc6O/OuHfv5UccCif9NzWtnL+dAS9TBlgnS/Vxl2xRMPwW59CpO+ZhN/C1n3gR5IL3o=";
        // Default paths share one form: /sdk/, then inbound or demodev, then the operation name
        // and /v1, so the two variants differ only in that second segment.
        this.inboundLoginPath = "/sdk/inbound/sdkLogin/v1";
        this.demodevLoginPath = "/sdk/demodev/sdkLogin/v1";
        this.inboundDeviceActionsPath = "/sdk/inbound/executeDeviceActions/v1";
        this.demodevDeviceActionsPath = "/sdk/demodev/executeDeviceActions/v1";
        this.inboundDeviceAdditionalActionsPath = "/sdk/inbound/executeDeviceAdditionalActions/v1";
        this.demodevDeviceAdditionalActionsPath = "/sdk/demodev/executeDeviceAdditionalActions/v1";
    }

    /**
     * All eight parameters are strings, so swapped arguments still compile; there is no parameter
     * for the additional-action paths.
     */
    public EndpointConfig(String shortCode, String hexString, String firstBase64, String secondBase64, String inboundLoginPath, String demodevLoginPath, String inboundDeviceActionsPath, String demodevDeviceActionsPath) {
        this.shortCode = shortCode;
        this.hexString = hexString;
        this.firstBase64 = firstBase64;
        this.secondBase64 = secondBase64;
        this.inboundLoginPath = inboundLoginPath;
        this.demodevLoginPath = demodevLoginPath;
        this.inboundDeviceActionsPath = inboundDeviceActionsPath;
        this.demodevDeviceActionsPath = demodevDeviceActionsPath;
        // the additional-action paths reuse the device-action paths
        this.inboundDeviceAdditionalActionsPath = inboundDeviceActionsPath;
        this.demodevDeviceAdditionalActionsPath = demodevDeviceActionsPath;
    }

}
