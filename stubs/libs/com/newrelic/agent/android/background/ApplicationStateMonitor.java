// Stand-in for the New Relic Android agent's ApplicationStateMonitor (com.newrelic.agent.android:android-agent,
// not served by the registry): counts started activities, so the app is in the foreground while one is started.
package com.newrelic.agent.android.background;

public final class ApplicationStateMonitor {
    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();
    private int started;

    public static ApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void activityStarted() {
        started++;
    }

    public synchronized void activityStopped() {
        if (started > 0) started--;
    }
}
