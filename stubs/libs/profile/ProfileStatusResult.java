// Stand-in for the eSIM SDK's getProfileStatus answer (the SDK is not served), read by Gson: one entry per ICCID
// asked for, or the server's error code and message.
package profile;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import result.CallResult;

public final class ProfileStatusResult extends CallResult {
    @SerializedName("actionList")
    public List<ProfileStatusEntry> items;
}
