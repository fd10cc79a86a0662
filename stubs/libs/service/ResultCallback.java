// Stand-in for the eSIM SDK's call result listener (the SDK is not served): a call's result, or its refusal
// for want of a valid log-in.
package service;

import result.CallResult;

public interface ResultCallback {
    void onResult(CallResult result);

    void onAuthError(CallResult result);
}
