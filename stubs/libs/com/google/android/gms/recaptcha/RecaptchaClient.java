// Stand-in for Google Play services reCAPTCHA's client (see Recaptcha.java).
package com.google.android.gms.recaptcha;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class RecaptchaClient {
    static final RecaptchaClient INSTANCE = new RecaptchaClient();
    private final Set<RecaptchaHandle> open = ConcurrentHashMap.newKeySet();

    public Task<RecaptchaHandle> init(String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(36004, "no site key")));
        }
        RecaptchaHandle handle = new RecaptchaHandle(siteKey);
        open.add(handle);
        return Tasks.forResult(handle);
    }

    /**
     * The token is built locally from the action name and a random UUID, and the task is already
     * complete; the real client gets its token from the reCAPTCHA service.
     */
    public Task<RecaptchaResultData> execute(RecaptchaHandle handle, RecaptchaAction action) {
        if (!open.contains(handle)) {
            return Tasks.forException(new ApiException(new Status(36007, "handle not open")));
        }
        return Tasks.forResult(new RecaptchaResultData(
                "standin-" + action.getActionType().name + "-" + UUID.randomUUID()));
    }

    public Task<Boolean> close(RecaptchaHandle handle) {
        return Tasks.forResult(open.remove(handle));
    }
}
