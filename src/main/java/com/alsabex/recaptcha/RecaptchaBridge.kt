package com.alsabex.recaptcha

/**
 * A host that can get a reCAPTCHA token for logging in; [token] gets null when none can be had.
 */
interface RecaptchaBridge {
    fun getLoginToken(token: (String?) -> Unit)
}
