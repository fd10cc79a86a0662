/*
 * Turns the prepareReleaseICCID outcome into a LabelledItem for the activation-code view model. On
 * success, if the first item carries a valid LPA code, the code is stored without its trailing
 * "$", logged, posted to the view model's status live data and tracked as an analytics event. Any
 * other outcome becomes status 1 and goes to onActivationCodeError. On an auth error with
 * shouldSubmit set, it logs in again through LoginApi and, through AuthCallback and
 * PrepareActivationTask, runs prepareActivation once more.
 */
package app.esim;

import com.alsabex.selfcare.ui.esim.viewmodel.ActivationCodeCallback;
import data.ActivationRequest2;
import logging.Forest;
import logging.Logger2;
import app.login.api.LoginApi;
import model.ActivationCallback;
import model.LabelledItem;
import preparation.ActivationResult;
import preparation.ActivationResultItem;
import result.CallResult;
import request.AuthRequest;
import request.AuthRequestCallback;
import service.ResultCallback;

public final class PrepareCallback implements ResultCallback {
    public final EsimManager manager;
    public final LabelledItem state;
    public final ActivationCallback viewModel;
    public final boolean shouldSubmit;
    public final ActivationRequest2 request;

    public PrepareCallback(
            EsimManager esimManager,
            LabelledItem labelledItem,
            ActivationCallback activationCallback,
            boolean submit,
            ActivationRequest2 activationRequest
    ) {
        this.manager = esimManager;
        this.state = labelledItem;
        this.viewModel = activationCallback;
        this.shouldSubmit = submit;
        this.request = activationRequest;
    }

    @Override
    public final void onResult(CallResult result) {
        ActivationCallback callback = this.viewModel;
        LabelledItem state = this.state;
        // A result counts as success exactly when it has no error code, and it is then cast to
        // ActivationResult.
        boolean isSuccess = result.errorCode == null;
        String errorCode;

        if (isSuccess) {
            ActivationResult asset = (ActivationResult) result;
            // Only the first item is read, so get(0) requires at least one item.
            ActivationResultItem item = asset.items.get(0);
            state.setStatus(0);
            String reference = item.reference;

            if (EsimManager.isLpaCode(item.activationCode)) {
                String cleanCode = item.activationCode;
                // Example: "LPA:1$host$code$" becomes "LPA:1$host$code"; at most one trailing "$"
                // is removed.
                if (cleanCode != null && cleanCode.endsWith("$")) {
                    cleanCode = cleanCode.substring(0, cleanCode.length() - 1);
                }
                item.activationCode = cleanCode;
                state.label = cleanCode;
                ActivationCodeCallback codeCallback = (ActivationCodeCallback) callback;

                Forest forest = Logger2.logger;
                forest.setTag("ESimInstallations");
                // The request that is logged and tracked is the one held by the
                // ActivationCodeCallback, not this callback's own request field.
                ActivationRequest2 request = codeCallback.request;
                String iccid = request.getIccid();
                String customerId = request.getCustomerId();
                String eid = request.getEid();
                String profileType = request.getProfileType();
                StringBuilder sb = new StringBuilder("request: ");
                sb.append(iccid).append(", ").append(customerId).append(", ").append(eid).append(", ").append(profileType);
                String requestString = sb.toString();
                forest.debug(requestString);

                forest.setTag("ESimInstallations");
                String concatCode = "activationCode: " + state.label;
                forest.debug(concatCode);

                // postValue hands the state over to the main thread, so this can run on the
                // network callback's thread.
                codeCallback.viewModel.getStatusLiveData().postValue(state);

                String eventStatusValue = String.valueOf(state.label);
                String eventStatusCode = state.getErrorCode();
                // A null error code is sent to analytics as an empty string.
                if (eventStatusCode == null) {
                    eventStatusCode = "";
                }
                String iccidValue = request.getIccid();
                String statusValue = String.valueOf(state.getStatus());
                codeCallback.viewModel.trackAnalyticsEvent("get_activation_code", "success", eventStatusCode, iccidValue, eventStatusValue, statusValue);
                return;
            }
            // A successful response without a valid LPA code is still reported to the caller as an
            // error.
            state.setStatus(1);

            errorCode = item.errorCode;
            // Only an empty code is replaced with SDKERR-6; a null code is passed on as null.
            if (errorCode != null && errorCode.isEmpty()) {
                errorCode = "SDKERR-6";
            }
            state.setErrorCode(errorCode);

            // The errorCode variable is reused here for the item's message. An empty message
            // becomes "Invalid activation code: " followed by the code, and a null or non-empty
            // message is set as it is. Both branches set the label to the code without removing
            // any trailing "$".
            errorCode = item.errorMessage;
            if (errorCode != null && errorCode.isEmpty()) {
                state.setErrorMessage("Invalid activation code: " + item.activationCode);
                state.label = item.activationCode;
            } else {
                state.setErrorMessage(errorCode);
                state.label = item.activationCode;
            }
        }
        else {
            // Failures from transport, validation or request building keep the code and message
            // carried by the result.
            state.setStatus(1);
            state.setErrorCode(result.errorCode);
            state.setErrorMessage(result.errorMessage);
        }

        ((ActivationCodeCallback) callback).onActivationCodeError(state);
    }

    @Override
    public final void onAuthError(CallResult result) {
        // shouldSubmit is false on the retry from PrepareActivationTask, so a second auth failure
        // is reported here instead of starting another login.
        if (!this.shouldSubmit) {
            this.state.setStatus(1);
            this.state.setErrorCode(result.errorCode);
            this.state.setErrorMessage(result.errorMessage);
            ((ActivationCodeCallback) this.viewModel).onActivationCodeError(this.state);
            return;
        }

        // log in again, then retry the request once
        PrepareActivationTask task = new PrepareActivationTask(this);
        EsimManager manager = this.manager;

        // A separate item collects a failed re-login, which AuthCallback sends to the view model;
        // this callback's own state is not used in that case.
        LabelledItem stateItem = new LabelledItem();
        String code = manager.activationCode;

        AuthCallback authCallback = new AuthCallback(manager, task, stateItem, this.viewModel);
        AuthRequest authRequest = manager.settings;
        LoginApi loginApi = new LoginApi(authRequest.client);
        // An exception thrown while starting the login is passed to loginCallback.onError, the
        // same callback that handles the login response.
        AuthRequestCallback loginCallback = new AuthRequestCallback(authRequest, authCallback);

        try {
            // loginGet2 takes userId, authToken, the activation code and then deviceId, so the
            // AuthRequest fields are passed in that order.
            String uuid = authRequest.deviceId;
            String orgId = authRequest.userId;
            String secretKey = authRequest.authToken;
            loginApi.loginGet2(orgId, secretKey, code, uuid, loginCallback);
        } catch (Exception exc) {
            loginCallback.onError(exc);
        }
    }
}
