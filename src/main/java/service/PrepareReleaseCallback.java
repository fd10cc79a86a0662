// Stand-in for the eSIM SDK's prepareReleaseICCID callback (the SDK is not served): an answer with call result
// "0" becomes an ActivationResult of its actions; any other answer an error result.
package service;

import java.util.ArrayList;

import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.PrepareReleaseICCIDActionResponse;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.PrepareReleaseICCIDResponse;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.PrepareReleaseICCIDResponse$CallResultEnum;
import preparation.ActivationResult;
import preparation.ActivationResultItem;
import result.CallResult;

public final class PrepareReleaseCallback extends SessionCallback {
    /**
     * SessionCallback keeps the session and the callback; every path below reports through that
     * callback exactly once.
     */
    public PrepareReleaseCallback(ApiSession session, ResultCallback callback) {
        super(session, callback);
    }

    @Override
    public void onSuccess(Object body) {
        PrepareReleaseICCIDResponse response = (PrepareReleaseICCIDResponse) body;
        // A null body is answered with an error before any getter runs on it.
        if (response == null) {
            callback.onResult(CallResult.error("SDKERR-2", "Empty answer"));
            return;
        }
        // Enum identity check: any other constant, and a null call result too, takes the error
        // path with the answer's own code and message.
        if (response.getCallResult() != PrepareReleaseICCIDResponse$CallResultEnum._0) {
            callback.onResult(CallResult.error(response.getErrorCode(), response.getErrorMessage()));
            return;
        }
        // One item per action, in list order, with fields copied as given, so an action's own
        // error stays on its item while the call still succeeds; an empty action list gives an
        // empty result.
        ActivationResult result = new ActivationResult();
        result.items = new ArrayList<>();
        for (PrepareReleaseICCIDActionResponse action : response.getActionList()) {
            ActivationResultItem item = new ActivationResultItem();
            item.reference = action.getIccid();
            item.activationCode = action.getActivationCode();
            item.errorCode = action.getErrorCode();
            item.errorMessage = action.getErrorMessage();
            result.items.add(item);
        }
        callback.onResult(result);
    }
}
