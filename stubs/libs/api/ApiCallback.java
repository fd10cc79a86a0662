// Stand-in for the eSIM SDK's API callback (the SDK is not served): told a call's parsed answer, or why the
// call failed.
package api;

import app.esim.net.ProgressTag;

public interface ApiCallback extends ProgressTag {
    void onSuccess(Object body);

    void onFailure(ApiException e);
}
