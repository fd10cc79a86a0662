/*
 * Gives lazy access to the activity of the captured fragment; each invoke calls requireActivity,
 * which throws IllegalStateException when no activity is attached.
 */
package com.alsabex.selfcare.ui.notification;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class NotificationActivityProvider implements Function0 {
    public final Fragment $fragment;

    public NotificationActivityProvider(Fragment fragment) {
        $fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return $fragment.requireActivity();
    }
}
