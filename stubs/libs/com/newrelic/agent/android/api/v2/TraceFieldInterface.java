// Stand-in for the New Relic Android agent's TraceFieldInterface (com.newrelic.agent.android:android-agent,
// not served by the registry): the interface the agent's bytecode rewriting adds to activities.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
