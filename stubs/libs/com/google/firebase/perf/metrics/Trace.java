// Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf, not served by the
// registry): the called members only. It keeps its start and stop times.
package com.google.firebase.perf.metrics;

public final class Trace {
    public final String name;
    public long startNanos;
    public long stopNanos;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        if (startNanos != 0 && stopNanos == 0) {
            stopNanos = System.nanoTime();
        }
    }
}
