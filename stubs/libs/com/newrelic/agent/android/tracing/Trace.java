// Stand-in for the New Relic Android agent's Trace (com.newrelic.agent.android:android-agent, not served
// by the registry): the span type handed to TraceFieldInterface; the app only passes it on.
package com.newrelic.agent.android.tracing;

public class Trace {
}
