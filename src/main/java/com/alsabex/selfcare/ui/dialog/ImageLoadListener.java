/*
 * Reports the end of an ImageDialog load by switching which of the image, progress and error views
 * is visible.
 */
package com.alsabex.selfcare.ui.dialog;

import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.alsabex.selfcare.ui.widget.CustomImageView;

import imageload.LoadListener;

public final class ImageLoadListener implements LoadListener {
    public final CustomImageView imageView;
    public final View progressView;
    public final ImageDialog imageDialog;

    public ImageLoadListener(ImageDialog imageDialog, View progressView, View errorView, CustomImageView customImageView) {
        this.imageDialog = imageDialog;
        this.progressView = progressView;
        this.errorView = errorView;
        this.imageView = customImageView;
    }

    public final View errorView;

    @Override
    public final void onLoadFailed(GlideException glideException) {
        ImageDialog imageDialog = this.imageDialog;
        // The dialog is dismissed only while its loaded flag is set, and the error layout is shown
        // either way.
        if (imageDialog.loaded) {
            imageDialog.dialog.dismiss();
        }
        this.progressView.setVisibility(View.GONE);
        // Starting at alpha 0 and animating to 1 over 600 ms fades the error view in instead of
        // showing it at once.
        this.errorView.setAlpha(0.0f);
        this.errorView.setVisibility(View.VISIBLE);
        this.errorView.animate().setDuration(600L).alpha(1.0f);
    }

    @Override
    public final void onResourceReady(Object resource) {
        // On success the error view is hidden as well, so a retry that succeeds clears an earlier
        // failure.
        this.imageView.setAlpha(1.0f);
        this.imageView.setVisibility(View.VISIBLE);
        this.progressView.setVisibility(View.GONE);
        this.errorView.setVisibility(View.GONE);
    }
}
