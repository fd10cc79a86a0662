// Stand-in for the eSIM SDK's log-in listener (the SDK is not served): told the log-in's result; it serves as a
// log-in callback's sink.
package service;

import java.util.function.Consumer;

import auth.AuthResult;

public interface AuthResultCallback extends Consumer<AuthResult> {
    void onTokenResult(AuthResult result);

    @Override
    default void accept(AuthResult result) {
        onTokenResult(result);
    }
}
