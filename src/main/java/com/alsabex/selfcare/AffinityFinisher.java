package com.alsabex.selfcare;

import android.app.Activity;

import java.util.function.Consumer;

/**
 * A Consumer that casts its argument to Activity and calls finishAffinity on it. Any argument that
 * is not an Activity throws ClassCastException.
 */
public final class AffinityFinisher implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((Activity)obj).finishAffinity();
    }
}
