// Stand-in for the eSIM SDK's base of its activation-call callbacks (the SDK is not served): the session the call
// was made on and who gets its result; a failed call is an error result, a 401 a log-in error.
package service;

import api.ApiCallback;
import api.ApiException;
import result.CallResult;

public abstract class SessionCallback implements ApiCallback {
    public final ApiSession session;
    public final ResultCallback callback;

    protected SessionCallback(ApiSession session, ResultCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onFailure(ApiException e) {
        CallResult result = CallResult.error(String.valueOf(e.code), e.getMessage());
        if (e.code == 401) {
            callback.onAuthError(result);
        } else {
            callback.onResult(result);
        }
    }
}
