/*
 * Click handler whose fields are read differently for each mode. Mode 0, used by ImageDialog's
 * error layout, retries the image. It hides the image, shows the progress view, hides the error
 * view, and reloads through the ImageDialog with the same load listener. Any other mode treats
 * view as a ToolTipRelativeLayout, progressView as a TooltipDismisser, and errorView as an
 * optional Runnable. It fades the layout out, dismisses the tooltip, stops the layout taking
 * clicks and posts the Runnable.
 */
package com.alsabex.selfcare.ui.dialog;

import android.view.View;

import ai.galtenor.feedbackagent.ui.Helpers;

import com.alsabex.selfcare.ui.widget.CustomImageView;
import com.alsabex.selfcare.ui.widget.tooltip.ToolTipRelativeLayout;

import imageload.LoadListener;
import tooltip.TooltipDismisser;

public final class ImageDialogViewClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final View view;

    /**
     * Callers must pass objects that satisfy both the declared parameter types and the casts made
     * for their mode. In other modes, progressView must also be a TooltipDismisser and errorView a
     * Runnable or null.
     */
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
            case 0:
                CustomImageView customImageView = (CustomImageView) this.view;
                customImageView.setVisibility(View.GONE);
                this.progressView.setVisibility(View.VISIBLE);
                ((View) this.errorView).setVisibility(View.GONE);
                ((ImageDialog) this.target).loadImage(customImageView, (LoadListener) this.loadListener);
                return;
            default:
                ToolTipRelativeLayout toolTipRelativeLayout = (ToolTipRelativeLayout) this.view;
                // The fade runs asynchronously, so the layout keeps its place in the hierarchy and
                // only becomes transparent.
                toolTipRelativeLayout.animate().setDuration(400L).alpha(0.0f);
                ((TooltipDismisser) this.progressView).dismiss();
                toolTipRelativeLayout.setClickable(false);
                Runnable runnable = (Runnable) this.errorView;
                if (runnable != null) {
                    // The Runnable fires 200 ms after the click, halfway through the 400 ms fade.
                    toolTipRelativeLayout.postDelayed(runnable, 200L);
                }
                Helpers.throwIfNotNull(this.loadListener);
                return;
        }
    }
}
