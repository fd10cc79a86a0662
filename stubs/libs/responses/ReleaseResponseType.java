// Stand-in for the eSIM SDK's answer type of prepareReleaseICCID (the SDK is not served), for Gson.
package responses;

import com.google.gson.reflect.TypeToken;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.PrepareReleaseICCIDResponse;

public final class ReleaseResponseType extends TypeToken<PrepareReleaseICCIDResponse> {
}
