package com.alsabex.selfcare.util;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Implementations show a dialog over the activity using the three supplied functions.
 */
public interface DialogPresenter {
    void show(ComponentActivity activity, Function0 dialogConfig, Function0 dialogConfig2, Function0 onResultListener);
}
