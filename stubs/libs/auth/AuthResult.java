// Stand-in for the eSIM SDK's log-in result (the SDK is not served): status 0 with the token the log-in
// server issued, else 1 with the server's error code and message.
package auth;

public final class AuthResult {
    public int status;
    public String token;
    public String errorCode;
    public String errorMessage;

    public boolean isSuccess() {
        return status == 0;
    }
}
