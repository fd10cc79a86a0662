// Stand-in for Google Play services reCAPTCHA's handle (see Recaptcha.java).
package com.google.android.gms.recaptcha;

public final class RecaptchaHandle {
    final String siteKey;

    RecaptchaHandle(String siteKey) {
        this.siteKey = siteKey;
    }
}
