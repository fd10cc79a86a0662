// Stand-in for the eSIM SDK's activation session (the SDK is not served): the activation server's client
// (which carries the log-in's bearer), the organization and the execute address.
package service;

import api.ApiClient;

public final class ApiSession implements Session {
    public final ApiClient apiClient;
    public final String organization;
    public final String executeUrl;

    public ApiSession(ApiClient apiClient, String organization, String executeUrl) {
        this.apiClient = apiClient;
        this.organization = organization;
        this.executeUrl = executeUrl;
    }
}
