/*
 * Maps a getProfileStatus outcome onto a ProfileStatusResponse and reports it through the
 * fragment's onStatus. The one exception is an auth error with shouldSubmit set: then
 * ProfileAuthCallback and ProfileStatusTask take over and run fetchProfileStatus once more. On
 * success, the device and profile fields are copied from the first returned entry, and the ICCID
 * falls back to that entry's value.
 */
package app.esim;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import data.ProfileStatusResponse;
import java.util.Map;
import app.login.api.LoginApi;
import profile.ProfileStatusEntry;
import profile.ProfileStatusRequest;
import profile.ProfileStatusResult;
import result.CallResult;
import request.AuthRequest;
import request.AuthRequestCallback;
import service.ResultCallback;

public final class ProfileStatusCallback implements ResultCallback {
    public final EsimManager manager;
    public final ProfileStatusResponse state;
    public final BenefitPagerFragment viewModel;
    public final boolean shouldSubmit;
    public final ProfileStatusRequest request;

    public ProfileStatusCallback(
            EsimManager esimManager,
            ProfileStatusResponse profileStatusResponse,
            BenefitPagerFragment benefitPagerFragment,
            boolean submit,
            ProfileStatusRequest profileStatusRequest
    ) {
        this.manager = esimManager;
        this.state = profileStatusResponse;
        this.viewModel = benefitPagerFragment;
        this.shouldSubmit = submit;
        this.request = profileStatusRequest;
    }

    @Override
    public final void onResult(CallResult result) {
        BenefitPagerFragment fragment = this.viewModel;
        ProfileStatusResponse state = this.state;
        // A result with no error code counts as success and is then cast to ProfileStatusResult.
        boolean isSuccess = result.errorCode == null;

        if (isSuccess) {
            state.setStatus(0);
            ProfileStatusResult assetResult = (ProfileStatusResult) result;
            // An empty list is still reported with status 0, and none of the device fields are
            // set.
            if (assetResult.items.isEmpty()) {
                fragment.onStatus(state);
                return;
            }
            // Only the first entry is read.
            ProfileStatusEntry entry = assetResult.items.get(0);

            // EID, IMEI, MEID, MSISDN, IMSI, profile state and plan id are copied directly from
            // the first entry.
            state.setEid(entry.eid);
            state.setImei(entry.imei);
            state.setMeid(entry.meid);
            state.setMsisdn(entry.msisdn);
            state.setImsi(entry.imsi);
            state.setProfileState(entry.status);
            state.setPlanId(entry.planId);

            Gson gson = new Gson();

            Map map = GsonInstrumentation.fromJson(gson, (String) null, Map.class);
            if (map != null) {
                map.toString();
                String iccidKey = (String) map.get("iccid");
                state.setIccid(iccidKey);
            }

            // The entry's ICCID is used whenever the step above left the field null or empty.
            if (state.getIccid() == null || state.getIccid().isEmpty()) {
                state.setIccid(entry.iccid);
            }
        } else {
            // Errors are reported with status 1 and keep the result's own code and message.
            state.setStatus(1);
            state.setErrorCode(result.errorCode);
            state.setErrorMessage(result.errorMessage);
        }

        fragment.onStatus(state);
    }

    @Override
    public final void onAuthError(CallResult result) {
        // shouldSubmit is false on the retry from ProfileStatusTask, so a second auth failure is
        // reported instead of looping.
        if (this.shouldSubmit) {
            // log in again, then retry the request once
            ProfileStatusTask task = new ProfileStatusTask(this);
            EsimManager manager = this.manager;

            // A failed re-login is reported on this new response object, not on the state of the
            // original call.
            ProfileStatusResponse responseState = new ProfileStatusResponse();
            String code = manager.activationCode;

            ProfileAuthCallback authCallback = new ProfileAuthCallback(manager, task, responseState, this.viewModel);
            AuthRequest authRequest = manager.settings;
            LoginApi loginApi = new LoginApi(authRequest.client);
            AuthRequestCallback loginCallback = new AuthRequestCallback(authRequest, authCallback);

            try {
                String uuid = authRequest.deviceId;
                String orgId = authRequest.userId;
                String secretKey = authRequest.authToken;
                loginApi.loginGet2(orgId, secretKey, code, uuid, loginCallback);
            } catch (Exception exc) {
                loginCallback.onError(exc);
            }
        } else {
            this.state.setStatus(1);
            // Without a retry, an auth error is always reported as SDKERR-5: the result's own code
            // is replaced, but its message is kept.
            this.state.setErrorCode("SDKERR-5");
            this.state.setErrorMessage(result.errorMessage);
            this.viewModel.onStatus(this.state);
        }
    }
}
