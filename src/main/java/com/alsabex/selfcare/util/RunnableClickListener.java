/*
 * Runs the stored action and then dismisses the dialog; an exception from dismiss is ignored, but
 * one from the action propagates and skips the dismiss.
 */
package com.alsabex.selfcare.util;

import android.content.DialogInterface;

public final class RunnableClickListener implements DialogInterface.OnClickListener {
    public final Runnable action;

    public RunnableClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        this.action.run();

        try {
            dialogInterface.dismiss();
        } catch (Exception ignored) {
        }
    }
}
