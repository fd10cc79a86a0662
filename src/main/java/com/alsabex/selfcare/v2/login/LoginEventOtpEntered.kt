/*
 * Event that carries the entered OTP as a string, with no checks on it.
 */
package com.alsabex.selfcare.v2.login

class LoginEventOtpEntered(val otp: String) : LoginEvent()
