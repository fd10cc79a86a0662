/*
 * Completes the re-login that starts when an activation-code request fails authentication. On a
 * token, it puts the bearer header on the session's API client and runs the retry task. On a
 * failure, it fills the result item with applyAuthResult's defaults and reports it to the view
 * model as an activation-code error.
 */
package app.esim;

import api.ApiClient;
import auth.AuthResult;
import com.alsabex.selfcare.ui.esim.viewmodel.ActivationCodeCallback;
import model.ActivationCallback;
import model.LabelledItem;
import service.ApiSession;
import service.AuthResultCallback;
import service.Session;

public final class AuthCallback implements AuthResultCallback {
    public final EsimManager manager;
    public final Runnable onAuthenticated;
    public final LabelledItem state;
    public final ActivationCallback viewModel;

    public AuthCallback(
            EsimManager esimManager,
            Runnable runnable,
            LabelledItem labelledItem,
            ActivationCallback activationCallback
    ) {
        this.manager = esimManager;
        this.onAuthenticated = runnable;
        this.state = labelledItem;
        this.viewModel = activationCallback;
    }

    @Override
    public final void onTokenResult(AuthResult result) {
        EsimManager manager = this.manager;
        LabelledItem state = this.state;
        ActivationCallback viewModel = this.viewModel;
        boolean isSuccess = result.isSuccess();

        if (isSuccess) {
            Session session = manager.session;
            String token = result.token;
            ApiClient apiClient = ((ApiSession) session).apiClient;
            String authHeader = "Bearer " + token;

            // The token must be stored in the client's default headers before task.run(), because
            // the retried prepareActivation sends its request through this same client.
            apiClient.defaultHeaders.put("Authorization", authHeader);
            Runnable task = this.onAuthenticated;
            task.run();
        } else {
            EsimManager.applyAuthResult(state, result);
            ((ActivationCodeCallback) viewModel).onActivationCodeError(state);
        }
    }
}
