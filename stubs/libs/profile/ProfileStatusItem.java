// Stand-in for the eSIM SDK's profile-status request item (the SDK is not served): one ICCID.
package profile;

public final class ProfileStatusItem {
    public String iccid;
}
