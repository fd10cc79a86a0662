// Stand-in for Google Play services reCAPTCHA (com.google.android.gms:play-services-recaptcha, not
// served by the registry): the verification service is not rebuilt. A client hands out a handle for
// a site key and, for an open handle, a stand-in token; a closed or unknown handle fails.
package com.google.android.gms.recaptcha;

import android.content.Context;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static RecaptchaClient getClient(Context context) {
        return RecaptchaClient.INSTANCE;
    }
}
