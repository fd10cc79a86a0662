/*
 * Closes the dialog for any button, ignoring any exception that dismiss throws.
 */
package com.alsabex.selfcare.util;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        try {
            dialogInterface.dismiss();
        } catch (Exception ignored) {
        }
    }
}
