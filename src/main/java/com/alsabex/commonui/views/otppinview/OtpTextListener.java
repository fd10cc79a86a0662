package com.alsabex.commonui.views.otppinview;

/**
 * Told when a complete one-time code has been entered in an {@link OtpTextView}.
 */
public interface OtpTextListener {
    default void onOtpEntered(String otp) {
    }
}
