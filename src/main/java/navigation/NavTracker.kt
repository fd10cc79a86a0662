package navigation

/**
 * What the one-time-code page falls back to when a send gives it no expiry.
 */
class NavTracker {
    /** Seconds before a new code may be asked for, the same as the log-in view model's first timer. */
    val OTP_TIMEOUT = 120L
}
