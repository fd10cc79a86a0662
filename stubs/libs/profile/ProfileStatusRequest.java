// Stand-in for the eSIM SDK's profile-status request (the SDK is not served): the customer and the ICCIDs
// whose profile state is asked for.
package profile;

import java.util.ArrayList;

public final class ProfileStatusRequest {
    public String customerId;
    public ArrayList<ProfileStatusItem> items = new ArrayList<>();
}
