// Stand-in for the eSIM SDK's prepared action (the SDK is not served): the ICCID it refers to and its
// activation code, or the action's error.
package preparation;

public final class ActivationResultItem {
    public String reference;
    public String activationCode;
    public String errorCode;
    public String errorMessage;
}
