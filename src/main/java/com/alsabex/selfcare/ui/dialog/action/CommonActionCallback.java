/*
 * Receives the results of two kinds of action requests and reflects them in the owning
 * CommonActionDialog. A popup result shows one of two things: a success state with a follow-up
 * popup built from the returned PopupModel, or a failure state with the response's error message.
 * A missing model is handed to the dialog's generic onResponseReceived handling instead. A link
 * result always goes to that handler first, and on success opens the URL in an external viewer.
 * All state lives on the dialog, which this callback only reads and mutates.
 */
package com.alsabex.selfcare.ui.dialog.action;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import callbacks.ActionCallback;

import com.alsabex.api.model.account.PopupModel;
import com.alsabex.localization.utility.LocalizationTextKt;
import com.alsabex.selfcare.R;
import com.alsabex.selfcare.ui.dialog.DialogConfig;

import logging.Forest;
import logging.Logger2;

import responses.ResponseCode;

public final class CommonActionCallback extends ActionCallback {
    /**
     * The dialog whose views, handler, runnables and popupModel both callback methods drive; fixed
     * at construction.
     */
    public final CommonActionDialog dialog;

    public CommonActionCallback(CommonActionDialog commonActionDialog) {
        this.dialog = commonActionDialog;
    }

    @Override
    public final void onPopupResult(ResponseCode responseCode, PopupModel popupModel) {
        CommonActionDialog commonActionDialog = this.dialog;
        Forest logTree = Logger2.tree;
        logTree.tag("com.alsabex.selfcare.ui.dialog.action.CommonActionDialog");
        logTree.debug("onResponseReceived: responseCode : %s", responseCode);
        // Without a model there is nothing to render, so only the generic response handling runs
        // and popupModel keeps its previous value.
        if (popupModel == null) {
            commonActionDialog.onResponseReceived(responseCode);
        } else {
            // Stored before the code check, so the dialog keeps the new model even when the code
            // signals failure.
            commonActionDialog.popupModel = popupModel;
            // Popup success is decided by a code of 0 here, not by the success flag that
            // onLinkResult reads.
            if (responseCode.code == 0) {
                commonActionDialog.viewHolder.showSuccess();
                // With a delay of 0 the secondRunnable is still queued on mainHandler rather than
                // run inline, so it runs after this method has returned.
                commonActionDialog.mainHandler.postDelayed(commonActionDialog.secondRunnable, 0L);
                commonActionDialog.updateViews();
                String title = popupModel.title;
                String message = popupModel.message;
                String buttonTitle = popupModel.buttonTitle;
                // Title, message and button label are copied straight from the model; null fields
                // are passed on unchanged.
                DialogConfig dialogConfig = new DialogConfig();
                // The popup can be dismissed by back press or by its close icon, and button taps
                // go to the dialog's actionRunnable.
                dialogConfig.cancelable = true;
                dialogConfig.iconResId = R.drawable.ic_close_dark;
                dialogConfig.backgroundColorResId = R.color.ncl_toolbar_bg_color;
                dialogConfig.textColorResId = R.color.ncl_textColorPrimary;
                dialogConfig.title = title;
                dialogConfig.message = message;
                dialogConfig.title2 = buttonTitle;
                dialogConfig.primaryAction = commonActionDialog.actionRunnable;
                dialogConfig.show(commonActionDialog);
            } else {
                commonActionDialog.viewHolder.showFailure();
                commonActionDialog.showError(responseCode.message);
            }
        }
    }

    @Override
    public final void onLinkResult(ResponseCode responseCode, String url) {
        Intent intent;
        CommonActionDialog commonActionDialog = this.dialog;
        // The dialog is told about the response whatever its outcome, and the URL is only used
        // when success is set.
        commonActionDialog.onResponseReceived(responseCode);
        if (responseCode.success) {
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            // resolveActivity returns null when no installed app handles ACTION_VIEW for this URI,
            // so startActivity is only called when a handler exists; otherwise a long localized
            // toast is shown.
            if (intent.resolveActivity(commonActionDialog.getPackageManager()) != null) {
                commonActionDialog.startActivity(intent);
            } else {
                Toast.makeText(commonActionDialog, LocalizationTextKt.getLocalizedString("circles_webpage_no_browser_installed"), Toast.LENGTH_LONG).show();
            }
        }
    }
}
