// Stand-in for the eSIM SDK's answer reader (the SDK is not served): parses an activation call's answer as
// [type] through ApiClient and hands it to the call's callback; a failed call or unreadable answer is its failure.
package api;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class JsonCallback implements Callback {
    public final ApiClient apiClient;
    public final ApiCallback callback;
    public final Type type;

    public JsonCallback(ApiClient apiClient, ApiCallback callback, Type type) {
        this.apiClient = apiClient;
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onFailure(new ApiException(e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body;
        try {
            body = ApiClient.deserialize(response, type);
        } catch (Exception e) {
            // deserialize throws ApiException for an unsuccessful answer, which Kotlin doesn't declare
            callback.onFailure(e instanceof ApiException ? (ApiException) e : new ApiException(e));
            return;
        }
        callback.onSuccess(body);
    }
}
