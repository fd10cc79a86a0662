// Stand-in for the eSIM SDK's log-in settings (the SDK is not served): the log-in server's client and the
// values the log-in call sends as its organization, SDK id and device UUID headers.
package request;

import app.esim.net.ResponseConverter;

public final class AuthRequest {
    public final ResponseConverter client;
    public final String userId;
    public final String authToken;
    public final String deviceId;

    public AuthRequest(ResponseConverter client, String userId, String authToken, String deviceId) {
        this.client = client;
        this.userId = userId;
        this.authToken = authToken;
        this.deviceId = deviceId;
    }
}
