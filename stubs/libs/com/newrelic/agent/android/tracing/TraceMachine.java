// Stand-in for the New Relic Android agent's TraceMachine (com.newrelic.agent.android:android-agent, not
// served by the registry): the called members only. It keeps the names of the methods entered and not yet
// exited on this thread; nothing is sent anywhere.
package com.newrelic.agent.android.tracing;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class TraceMachine {
    private static final ThreadLocal<ArrayDeque<String>> OPEN = ThreadLocal.withInitial(ArrayDeque::new);

    private TraceMachine() {
    }

    public static void enterMethod(Trace trace, String name, ArrayList<String> annotationParams) {
        OPEN.get().push(name);
    }

    public static void exitMethod() {
        OPEN.get().poll();
    }
}
