// Stand-in for the eSIM SDK's profile-status answer item (the SDK is not served): a profile's ICCID, device and
// line identifiers, its SM-DP+ state and plan.
package profile;

public final class ProfileStatusEntry {
    public String iccid;
    public String eid;
    public String imei;
    public String meid;
    public String msisdn;
    public String imsi;
    public String status;
    public String planId;
}
