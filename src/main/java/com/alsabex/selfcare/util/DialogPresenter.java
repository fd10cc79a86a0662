/*
 * Contract for showing a dialog on an activity, given three Kotlin callbacks that return Unit.
 */
package com.alsabex.selfcare.util;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DialogPresenter {
    void show(ComponentActivity activity, Function0<Unit> dialogConfig, Function0<Unit> dialogConfig2, Function0<Unit> onResultListener);
}
