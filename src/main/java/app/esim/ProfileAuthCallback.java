/*
 * Completes the re-login for a profile-status request. A successful login stores the bearer token
 * in the default headers of the session's API client and runs the retry task. A failed login gets
 * applyAuthResult's default code and message and is passed to the fragment's onStatus.
 */
package app.esim;

import api.ApiClient;
import auth.AuthResult;
import data.ProfileStatusResponse;
import service.ApiSession;
import service.AuthResultCallback;
import service.Session;

public final class ProfileAuthCallback implements AuthResultCallback {
    public final EsimManager manager;
    public final Runnable onAuthenticated;
    public final ProfileStatusResponse state;
    public final BenefitPagerFragment viewModel;

    public ProfileAuthCallback(
            EsimManager esimManager,
            Runnable authTask,
            ProfileStatusResponse profileStatusResponse,
            BenefitPagerFragment benefitPagerFragment) {
        this.manager = esimManager;
        this.onAuthenticated = authTask;
        this.state = profileStatusResponse;
        this.viewModel = benefitPagerFragment;
    }

    @Override
    public final void onTokenResult(AuthResult result) {
        EsimManager manager = this.manager;
        ProfileStatusResponse state = this.state;
        BenefitPagerFragment viewModel = this.viewModel;
        boolean isSuccess = result.isSuccess();

        if (isSuccess) {
            Session session = manager.session;
            String token = result.token;
            ApiClient apiClient = ((ApiSession) session).apiClient;
            String authHeader = "Bearer " + token;
            // The header must be set before task.run(), because the retried fetchProfileStatus
            // sends its request through this same client.
            apiClient.defaultHeaders.put("Authorization", authHeader);
            Runnable task = this.onAuthenticated;
            task.run();
        } else {
            EsimManager.applyAuthResult(state, result);
            viewModel.onStatus(state);
        }
    }
}
