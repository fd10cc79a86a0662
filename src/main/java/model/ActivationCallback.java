package model;

/** Told when the SDK could not get an activation code for the eSIM it was asked to release. */
public interface ActivationCallback {
    void onActivationCodeError(LabelledItem labelledItem);
}
