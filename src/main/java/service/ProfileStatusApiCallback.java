// Stand-in for the eSIM SDK's getProfileStatus callback (the SDK is not served): the parsed answer is the call's
// result (an error when it carries an error code).
package service;

import profile.ProfileStatusResult;
import result.CallResult;

public final class ProfileStatusApiCallback extends SessionCallback {
    public ProfileStatusApiCallback(ApiSession session, ResultCallback callback) {
        super(session, callback);
    }

    @Override
    public void onSuccess(Object body) {
        ProfileStatusResult result = (ProfileStatusResult) body;
        callback.onResult(result != null ? result : CallResult.error("SDKERR-5", "Empty answer"));
    }
}
