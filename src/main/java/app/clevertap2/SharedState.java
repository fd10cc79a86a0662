/*
 * Holds process-wide static state: an ActivityTracker created once at class load, plus a token and
 * an initialization flag.
 */
package app.clevertap2;

import ai.galtenor.feedbackagent.ActivityTracker;

public final class SharedState {
    public static final ActivityTracker feedbackLogger;

    public static String token;
    public static boolean initialized;

    static {
        feedbackLogger = new ActivityTracker(1);
    }
}
