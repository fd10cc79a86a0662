package com.alsabex.recaptcha;

/**
 * A host of the log-in screens: it gets reCAPTCHA tokens ({@link RecaptchaBridge}).
 */
public interface RecaptchaCallback extends RecaptchaBridge {
}
