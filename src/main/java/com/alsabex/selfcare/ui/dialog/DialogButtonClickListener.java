/*
 * Handles both CustomDialog buttons; action 0 means the primary button and any other value the
 * secondary one. Each click finishes the dialog first and then posts the configured Runnable to
 * the clicked button. The action therefore runs after this handler returns, not inside the click.
 */
package com.alsabex.selfcare.ui.dialog;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int action;
    public final CustomDialog dialog;

    public DialogButtonClickListener(CustomDialog customDialog, int action) {
        this.action = action;
        this.dialog = customDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.finish();
                Runnable runnable = this.dialog.dialogData.primaryAction;
                if (runnable != null) {
                    this.dialog.buttons.primaryButton.post(runnable);
                }
                return;
            default:
                this.dialog.finish();
                Runnable runnable2 = this.dialog.dialogData.buttonAction;
                if (runnable2 != null) {
                    this.dialog.buttons.secondaryButton.post(runnable2);
                }
                return;
        }
    }
}
