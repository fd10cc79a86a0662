/*
 * A Runnable whose run method returns at once, doing nothing.
 */
package com.alsabex.selfcare.util;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
