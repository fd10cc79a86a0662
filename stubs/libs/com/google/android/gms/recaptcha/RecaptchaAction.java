// Stand-in for Google Play services reCAPTCHA's action (see Recaptcha.java).
package com.google.android.gms.recaptcha;

public final class RecaptchaAction {
    private final RecaptchaActionType actionType;

    public RecaptchaAction(RecaptchaActionType actionType) {
        this.actionType = actionType;
    }

    public RecaptchaActionType getActionType() {
        return actionType;
    }
}
