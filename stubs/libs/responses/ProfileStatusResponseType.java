// Stand-in for the eSIM SDK's answer type of getProfileStatus (the SDK is not served), for Gson.
package responses;

import com.google.gson.reflect.TypeToken;

import profile.ProfileStatusResult;

public final class ProfileStatusResponseType extends TypeToken<ProfileStatusResult> {
}
