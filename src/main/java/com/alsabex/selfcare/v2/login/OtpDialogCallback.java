/*
 * Implements OtpListener and keeps the OTP dialog fragment it was given; it declares no methods of
 * its own.
 */
package com.alsabex.selfcare.v2.login;

import otp.OtpListener;

public final class OtpDialogCallback implements OtpListener {
    public final OTPDialogFragment fragment;

    public OtpDialogCallback(OTPDialogFragment fragment) {
        this.fragment = fragment;
    }
}
