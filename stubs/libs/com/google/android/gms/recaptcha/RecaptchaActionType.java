// Stand-in for Google Play services reCAPTCHA's action type (see Recaptcha.java).
package com.google.android.gms.recaptcha;

public final class RecaptchaActionType {
    public final String name;

    public RecaptchaActionType(String name) {
        this.name = name;
    }
}
