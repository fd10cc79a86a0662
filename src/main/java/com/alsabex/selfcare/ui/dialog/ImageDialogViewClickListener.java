package com.alsabex.selfcare.ui.dialog;

import android.view.View;


import com.alsabex.selfcare.ui.widget.CustomImageView;

import imageload.LoadListener;

/**
 * In mode 0, target is the ImageDialog, view is the image, errorView is a View and loadListener
 * is the load callback; other modes do nothing.
 */
public final class ImageDialogViewClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final View view;

    public ImageDialogViewClickListener(Object target, View view, View progressView, Object errorView, ImageLoadListener imageLoadListener, int mode) {
        this.mode = mode;
        this.target = target;
        this.view = view;
        this.progressView = progressView;
        this.errorView = errorView;
        this.loadListener = imageLoadListener;
    }

    public final View progressView;
    public final Object errorView;
    public final Object loadListener;

    @Override // android.view.View.OnClickListener
    public final void onClick(View clickedView) {
        switch (this.mode) {
            // Retry path: the image is hidden and progress shown before the image is reloaded.
            case 0:
                CustomImageView customImageView = (CustomImageView) this.view;
                customImageView.setVisibility(8);
                this.progressView.setVisibility(0);
                ((View) this.errorView).setVisibility(8);
                ((ImageDialog) this.target).loadImage(customImageView, (LoadListener) this.loadListener);
                return;
            default:
                // Other modes were a tooltip library's own dismiss taps.
                return;
        }
    }
}
