/*
 * Carries the settings that CustomDialog reads, and starts that dialog. show stores this config in
 * the static current field before launching CustomDialog, because the dialog reads current when it
 * is created. The config is not passed through the intent.
 */
package com.alsabex.selfcare.ui.dialog;

import android.content.Context;
import android.content.Intent;

import dialog.DialogModel;

public final class DialogConfig extends DialogModel {
    public String buttonText2;
    public Runnable buttonAction;
    public boolean cancelable;
    public boolean centered;
    /**
     * A single shared slot. Showing another config before a dialog is created replaces what that
     * dialog will read.
     */
    public static DialogConfig current = null;
    public int iconResId;
    public String title2;
    public int textColorResId;
    public int backgroundColorResId;
    public String message;
    public final boolean autoDismiss = true;

    public final void show(Context context) {
        current = this;
        Intent intent = new Intent(context, CustomDialog.class);
        // FLAG_ACTIVITY_NEW_TASK allows the launch from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
