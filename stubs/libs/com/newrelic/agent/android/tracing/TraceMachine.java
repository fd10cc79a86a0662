// Stand-in for the New Relic Android agent's TraceMachine (com.newrelic.agent.android:android-agent, not
// served by the registry): the called members only. Nothing is traced or sent.
package com.newrelic.agent.android.tracing;

import java.util.ArrayList;

public final class TraceMachine {
    private TraceMachine() {
    }

    public static void enterMethod(Trace trace, String name, ArrayList<String> annotationParams) {
    }

    public static void exitMethod() {
    }
}
