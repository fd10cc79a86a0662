/*
 * Click handler for ImageDialog; mode 0 is for the close button, which dismisses the dialog, and
 * any other value is for the content view. A content click logs the link path. It follows the link
 * only when both the link path and the image URL are non-empty: it dismisses the dialog and then
 * passes the path and title to the LinkClickListener. Otherwise it just dismisses the dialog.
 */
package com.alsabex.selfcare.ui.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import logging.Forest;
import logging.Logger2;

public final class ImageDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ImageDialog imageDialog;

    public ImageDialogClickListener(ImageDialog imageDialog, int mode) {
        this.mode = mode;
        this.imageDialog = imageDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Dialog dialog = this.imageDialog.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            default:
                ImageDialog imageDialog = this.imageDialog;
                Forest logger = Logger2.logger;
                logger.tag("com.alsabex.selfcare.ui.dialog.m");
                logger.debug("Link path is: " + imageDialog.linkPath);
                // If a link and a URL are both set but no listener exists, the click does nothing
                // and the dialog stays open.
                if (!TextUtils.isEmpty(imageDialog.linkPath) && !TextUtils.isEmpty(imageDialog.imageUrl)) {
                    LinkClickListener linkListener = imageDialog.linkListener;
                    if (linkListener != null) {
                        Dialog dialog3 = imageDialog.dialog;
                        if (dialog3 != null) {
                            // The dialog is dismissed before the listener runs, so it is already
                            // closing when the link is handled.
                            dialog3.dismiss();
                        }
                        linkListener.onLinkClick(imageDialog.linkPath, imageDialog.linkTitle);
                    }
                } else {
                    Dialog dialog2 = imageDialog.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                return;
        }
    }
}
