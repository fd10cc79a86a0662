// Stand-in for the eSIM SDK's log-in listener (the SDK is not served): told the log-in's result.
package service;

import auth.AuthResult;

public interface AuthResultCallback {
    void onTokenResult(AuthResult result);
}
