/*
 * Sends the eSIM activation-code and profile-status requests through the session's API client, and
 * turns login results into install results. prepareActivation maps an ActivationRequest2 onto a
 * prepareReleaseICCID request, and fetchProfileStatus builds a getProfileStatus request from a
 * customer id and a list of ICCIDs. Both methods enqueue the call and pass the outcome to a
 * PrepareCallback or a ProfileStatusCallback. Those callbacks can log in again and call these
 * methods again with shouldSubmit false, so each original request is retried at most once. The
 * session must be an ApiSession, since each path that reaches the network casts it.
 */
package app.esim;

import android.telephony.TelephonyManager;

import api.ApiClient;
import api.JsonCallback;
import auth.AuthResult;

import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.ActionRequest;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.ActionRequest$CheckEligibilityEnum;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.ActionRequest$ServiceNameEnum;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.ActionRequest$SubmitOrderEnum;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.GetProfileStatusRequest;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.GetProfileStatusRequest$ChannelEnum;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.PrepareReleaseICCIDRequest;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.PrepareReleaseICCIDRequest$ChannelEnum;
import com.alsabex.selfcare.repo.esiminstall.EsimAuthCallback;
import com.alsabex.selfcare.ui.esim.viewmodel.ActivationCodeCallback;

import data.ActivationRequest2;
import data.ProfileStatusResponse;
import euicc.EuiccController;
import model.ActivationCallback;
import model.LabelledItem;
import okhttp3.Call;
import request.AuthRequest;
import results.EsimInstallResult;
import preparation.ActivationAction;
import preparation.ActivationInput;
import profile.ProfileStatusItem;
import profile.ProfileStatusRequest;
import responses.ProfileStatusResponseType;
import responses.ReleaseResponseType;
import result.CallResult;
import service.ApiSession;
import service.PrepareReleaseCallback;
import service.ProfileStatusApiCallback;
import service.Session;
import subscription.SubscriptionInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class EsimManager {
    /**
     * Holds the login client and credentials; the callbacks read its client, userId, authToken and
     * deviceId to log in again.
     */
    public final AuthRequest settings;
    public final Session session;
    public final EuiccController deviceInfo;
    /**
     * prepareActivation sends nothing while this is null or empty, and the re-login in both
     * callbacks passes it to loginGet2.
     */
    public String activationCode;

    public EsimManager(
            AuthRequest settings,
            Session session,
            EuiccController deviceInfo,
            SubscriptionInfo subscriptionInfo,
            TelephonyManager telephonyManager
    ) {
        this.settings = settings;
        this.session = session;
        this.deviceInfo = deviceInfo;
    }

    // accepts "LPA:1$<address>$..." with a non-empty address
    public static boolean isLpaCode(String activationCode) {
        boolean isValid = false;
        if (activationCode != null && activationCode.startsWith("LPA:")) {
            String trimmed = activationCode.substring(4);
            // The -1 limit keeps trailing empty parts. So "LPA:1$host$" splits into ["1", "host",
            // ""] and passes the three-part check, while "LPA:1$host" gives only two parts and
            // fails.
            String[] parts = trimmed.split("\\$", -1);
            if (parts.length >= 3 && "1".equals(parts[0]) && parts[1].length() > 0) {
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * Copies a failed login's status into the result and replaces a null or empty error code or
     * message with an SDK default. The defaults are also written back into auth, so the caller's
     * AuthResult changes as well.
     */
    public static void applyAuthResult(EsimInstallResult result, AuthResult auth) {
        result.setStatus(auth.status);

        String errorCode = auth.errorCode;
        if (errorCode == null || errorCode.isEmpty()) {
            auth.errorCode = "SDKERR-4";
        }
        result.setErrorCode(auth.errorCode);

        String errorMessage = auth.errorMessage;
        if (errorMessage == null || errorMessage.isEmpty()) {
            auth.errorMessage = "Authentication could not be completed (empty token)";
        }
        result.setErrorMessage(auth.errorMessage);
    }

    /**
     * Ends the log-in: a token becomes the bearer of the activation and profile-status calls and the
     * callback's success; a failure, with the same defaults as a re-login's, goes to its error.
     */
    public final void onLoginResult(AuthResult auth, EsimAuthCallback callback) {
        EsimInstallResult result = new EsimInstallResult();
        if (auth.isSuccess()) {
            ApiClient apiClient = ((ApiSession) this.session).apiClient;
            apiClient.defaultHeaders.put("Authorization", "Bearer " + auth.token);
            // On success only the status is copied; the result's error fields are never set.
            result.setStatus(auth.status);
            callback.onLoginSuccess(result);
        } else {
            applyAuthResult(result, auth);
            callback.onLoginError(result);
        }
    }

    /**
     * Every outcome reaches the view model through PrepareCallback: the server response, a missing
     * identifier and a failure to build the request. The one exception is a missing activation
     * code, which is reported directly as SDKERR-4. shouldSubmit is only passed on to
     * PrepareCallback, where it decides whether an auth failure leads to a re-login.
     */
    public final void prepareActivation(
            ActivationRequest2 activationRequest,
            ActivationCallback viewModel,
            boolean shouldSubmit
    ) {
        // One item per call; PrepareCallback fills it and hands this same object to the view
        // model.
        LabelledItem state = new LabelledItem();
        String code = this.activationCode;

        // Without a stored activation code, nothing is sent and control falls to the SDKERR-4
        // block at the end.
        if (code != null && !code.isEmpty()) {
            // The request first goes into an ActivationInput with a one-element action list, which
            // is then mapped onto the API model below.
            ActivationInput input = new ActivationInput();
            input.primaryMsisdn = activationRequest.getPrimaryMsisdn();
            input.primaryImsi = activationRequest.getPrimaryImsi();
            input.customerId = activationRequest.getCustomerId();
            input.carrierSpecific = activationRequest.getCarrierSpecific();

            ArrayList<ActivationAction> actions = new ArrayList<>();
            ActivationAction action = new ActivationAction();
            action.profileType = activationRequest.getProfileType();
            action.iccid = activationRequest.getIccid();
            action.sendEmail = activationRequest.getSendEmail();
            actions.add(action);
            input.actionList = actions;

            PrepareCallback prepareCallback = new PrepareCallback(this, state, viewModel, shouldSubmit, activationRequest);

            ApiSession apiSession = (ApiSession) this.session;

            String primaryMsisdn = input.primaryMsisdn;
            String primaryImsi = input.primaryImsi;
            String customerId = input.customerId;

            // At least one identifier is required. The check runs before any network work, and its
            // SDKERR-2 error goes through prepareCallback.onResult, the same path a response
            // takes.
            if (primaryMsisdn == null && primaryImsi == null && customerId == null) {
                String errorCode = "SDKERR-2";
                String errorMessage = "Missing mandatory parameters. One of primaryMsisdn, primaryImsi or customerId must be not null.";
                CallResult asset = CallResult.error(errorCode, errorMessage);
                prepareCallback.onResult(asset);
                return;
            }
            ApiClient apiClient = apiSession.apiClient;

            PrepareReleaseICCIDRequest prepareRequest = new PrepareReleaseICCIDRequest();
            prepareRequest.setPrimaryMsisdn(primaryMsisdn);
            prepareRequest.setPrimaryImsi(primaryImsi);
            prepareRequest.setCustomerId(customerId);
            PrepareReleaseICCIDRequest$ChannelEnum channelEnum = PrepareReleaseICCIDRequest$ChannelEnum.CARRIERAPP;
            prepareRequest.setChannel(channelEnum);
            prepareRequest.setCarrierSpecific((Map) input.carrierSpecific);

            ArrayList<ActionRequest> actionRequestList = new ArrayList<>();
            ActionRequest$ServiceNameEnum serviceName;
            ActionRequest$SubmitOrderEnum submitOrder;

            // Every action gets the same fixed service name, submit order and eligibility flag;
            // only the profile type, ICCID and send-email flag vary per item.
            serviceName = ActionRequest$ServiceNameEnum.SA;
            submitOrder = ActionRequest$SubmitOrderEnum.NONE;
            ActionRequest$CheckEligibilityEnum checkEligibility = ActionRequest$CheckEligibilityEnum.NO;

            for (ActivationAction item : (ArrayList<ActivationAction>) input.actionList) {
                ActionRequest actionItem = new ActionRequest();
                actionItem.setActionIdToOne();
                actionItem.setServiceName(serviceName);
                actionItem.setSubmitOrder(submitOrder);
                actionItem.setCheckEligibility(checkEligibility);
                actionItem.setDeviceTypeAndroid();
                String profileType = item.profileType;
                actionItem.setProfileType(profileType);
                String iccid = item.iccid;
                actionItem.setIccid(iccid);
                // A null sendEmail stays null instead of turning into the string "null".
                actionItem.setSendEmail(item.sendEmail == null ? null : item.sendEmail.toString());
                actionRequestList.add(actionItem);
            }
            prepareRequest.setActionList(actionRequestList);

            try {
                // The nested callback wraps prepareCallback and is given both to buildCall and to
                // JsonCallback, together with the Type from ReleaseResponseType that the response
                // is read as.
                PrepareReleaseCallback nestedCallback = new PrepareReleaseCallback(apiSession, prepareCallback);
                ArrayList queryParams = new ArrayList();
                ArrayList collectionQueryParams = new ArrayList();
                HashMap headerParams = new HashMap();
                HashMap formParams = new HashMap();
                HashMap localVarAuthNames = new HashMap();
                String[] contentTypes = new String[]{"application/json"};

                String localVarAccept = ApiClient.selectHeaderContentType(contentTypes);
                if (localVarAccept != null) {
                    headerParams.put("Accept", localVarAccept);
                }
                String accept = ApiClient.selectHeaderAccept(new String[]{"application/json"});
                if (accept != null) {
                    headerParams.put("Content-Type", accept);
                }

                // The call is enqueued with OkHttp, so this method returns at once and the result
                // arrives later through the callback chain.
                Call call = apiClient.buildCall(
                        "/prepareReleaseICCID",
                        queryParams,
                        collectionQueryParams,
                        prepareRequest,
                        headerParams,
                        formParams,
                        localVarAuthNames,
                        new String[0],
                        nestedCallback);
                ReleaseResponseType responseType = new ReleaseResponseType();
                Type type = responseType.getType();
                call.enqueue(new JsonCallback(apiClient, nestedCallback, type));
                return;
            } catch (Exception exc) {
                exc.printStackTrace();
                String errorCode1 = "SDKERR-2";
                String errorMsg = exc.getMessage();
                CallResult asset = CallResult.error(errorCode1, errorMsg);
                prepareCallback.onResult(asset);
                return;
            }
        }
        // Reached only when no activation code is stored; status 1 marks an error here, as it does
        // in PrepareCallback.
        state.setStatus(1);
        state.setErrorCode("SDKERR-4");
        state.setErrorMessage("You are not logged, try to authenticate first");
        ((ActivationCodeCallback) viewModel).onActivationCodeError(state);
    }

    /**
     * Builds the request the same way as prepareActivation, but for getProfileStatus and without
     * the identifier check. It adds one PROFILESTATUS action per ICCID in request.items, each set
     * with setActionIdToOne. An empty items list sends an empty action list. Results and build
     * errors both go through ProfileStatusCallback.
     */
    public final void fetchProfileStatus(
            ProfileStatusRequest request,
            BenefitPagerFragment viewModel,
            boolean shouldSubmit
    ) {
        // A new response object is created per call, so a retry after re-login fills its own
        // object, not the first one.
        ProfileStatusResponse state = new ProfileStatusResponse();

        ProfileStatusCallback profileCallback = new ProfileStatusCallback(
                this,
                state,
                viewModel,
                shouldSubmit,
                request
        );

        ApiSession apiSession = (ApiSession) this.session;
        ApiClient apiClient = apiSession.apiClient;
        ActionRequest$ServiceNameEnum serviceNameEnum;

        GetProfileStatusRequest statusRequest = new GetProfileStatusRequest();
        String customerId = request.customerId;
        statusRequest.setCustomerId(customerId);

        GetProfileStatusRequest$ChannelEnum channelEnum = GetProfileStatusRequest$ChannelEnum.CARRIERAPP;
        statusRequest.setChannel(channelEnum);

        ArrayList<ActionRequest> actionRequests = new ArrayList<>();
        // request.items must not be null, because the loop runs before the try block and an
        // exception there would reach the caller directly.
        ArrayList<ProfileStatusItem> items = request.items;
        for (ProfileStatusItem item : items) {

            ActionRequest actionRequest = new ActionRequest();
            actionRequest.setActionIdToOne();
            serviceNameEnum = ActionRequest$ServiceNameEnum.PROFILESTATUS;
            actionRequest.setServiceName(serviceNameEnum);
            String iccid = item.iccid;
            actionRequest.setIccid(iccid);
            actionRequests.add(actionRequest);
        }
        statusRequest.setActionList(actionRequests);

        try {
            ProfileStatusApiCallback nestedCallback = new ProfileStatusApiCallback(apiSession, profileCallback);
            ArrayList queryParams = new ArrayList();
            ArrayList collectionQueryParams = new ArrayList();
            HashMap headerParams = new HashMap();
            HashMap formParams = new HashMap();
            HashMap localVarAuthNames = new HashMap();
            String[] contentTypes = new String[]{"application/json"};
            String localVarAccept = ApiClient.selectHeaderContentType(contentTypes);
            if (localVarAccept != null)
                headerParams.put("Accept", localVarAccept);
            String accept = ApiClient.selectHeaderAccept(new String[]{"application/json"});
            if (accept != null) headerParams.put("Content-Type", accept);
            Call call = apiClient.buildCall(
                    "/getProfileStatus",
                    queryParams,
                    collectionQueryParams,
                    statusRequest,
                    headerParams,
                    formParams,
                    localVarAuthNames,
                    new String[0],
                    nestedCallback);
            ProfileStatusResponseType profileStatusResponseType = new ProfileStatusResponseType();
            Type type = profileStatusResponseType.getType();
            call.enqueue(new JsonCallback(apiClient, nestedCallback, type));

        } catch (Exception exc) {
            exc.printStackTrace();
            // Build failures use SDKERR-5 here, whereas prepareActivation uses SDKERR-2.
            String errorCode = "SDKERR-5";
            String errorMessage = exc.getMessage();
            CallResult asset = CallResult.error(errorCode, errorMessage);
            profileCallback.onResult(asset);
        }
    }
}
