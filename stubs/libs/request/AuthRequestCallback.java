// Stand-in for the eSIM SDK's log-in callback (the SDK is not served): the log-in call's answer reaches its
// sink as an AuthResult (LoginCallback makes it from the server's answer); a call that could not be made or
// read ends there too, as a failure carrying the exception's message. It is the log-in request's tag.
package request;

import java.util.function.Consumer;

import app.esim.net.ProgressTag;
import auth.AuthResult;

public final class AuthRequestCallback implements ProgressTag {
    public final AuthRequest settings;
    public final Consumer<AuthResult> sink;

    public AuthRequestCallback(AuthRequest settings, Consumer<AuthResult> sink) {
        this.settings = settings;
        this.sink = sink;
    }

    public void onError(Exception e) {
        AuthResult result = new AuthResult();
        result.status = 1;
        result.errorMessage = e.getMessage();
        sink.accept(result);
    }
}
