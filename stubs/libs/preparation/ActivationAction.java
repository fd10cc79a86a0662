// Stand-in for the eSIM SDK's activation action (the SDK is not served): the profile type and ICCID to prepare,
// and whether the server mails the code.
package preparation;

public final class ActivationAction {
    public String profileType;
    public String iccid;
    public Boolean sendEmail;
}
