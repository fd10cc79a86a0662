/*
 * Dismiss callback registered by ImageDialog.show. It keeps a reference to its ImageDialog and
 * takes no action when the dialog is dismissed.
 */
package com.alsabex.selfcare.ui.dialog;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ImageDialog imageDialog;

    public DialogDismissListener(ImageDialog imageDialog) {
        this.imageDialog = imageDialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
