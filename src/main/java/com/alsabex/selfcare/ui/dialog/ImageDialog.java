/*
 * Shows a remote image in a title-less, transparent-backed dialog whose height is fixed to
 * 1.7777778 times its width. A progress layout shows while Glide loads, an error layout shows on
 * failure, and a close button is provided. show stores the URL and link, builds and sizes the
 * dialog, wires the listeners and starts the load. ImageLoadListener switches the views when the
 * load ends, and a tap on the error layout retries through loadImage. A tap on the content either
 * dismisses the dialog or follows the link.
 */
package com.alsabex.selfcare.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;


import com.alsabex.selfcare.R;
import com.alsabex.selfcare.ui.widget.CustomImageView;
import com.alsabex.selfcare.util.UiUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.bumptech.glide.Glide;
import imageload.LoadListener;

public final class ImageDialog {
    public static final int DEFAULT_MODE = 0;
    public String imageUrl;
    /**
     * show resets this flag to false. ImageLoadListener dismisses the dialog on a failed load only
     * while the flag is true.
     */
    public boolean loaded;
    public LinkClickListener linkListener;
    public String linkPath;
    public String linkTitle;
    public Dialog dialog;
    public final float widthPercent = 97.0f;
    public final float aspectRatio = 1.7777778f;

    public ImageDialog() {
    }

    public ImageDialog(LinkClickListener linkClickListener) {
        this.linkListener = linkClickListener;
    }

    /**
     * A null view skips the load. An empty URL becomes a null model instead of being passed to
     * Glide as an empty string.
     */
    public final void loadImage(CustomImageView customImageView, LoadListener listener) {
        if (customImageView != null) {
            Glide.with(customImageView)
                    .load(!TextUtils.isEmpty(this.imageUrl) ? this.imageUrl : null)
                    .listener(listener)
                    .into(customImageView);
        }
    }

    public final void show(FragmentActivity activity, String imageUrl, String linkPath, String linkTitle) {
        this.imageUrl = imageUrl;
        this.loaded = false;
        this.linkPath = linkPath;
        this.linkTitle = linkTitle;
        Dialog newDialog = new Dialog(activity, android.R.style.Theme_Holo_Light_Dialog);
        this.dialog = newDialog;
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, which
        // is called further down.
        newDialog.getWindow().requestFeature(1);
        // ColorDrawable(0) is fully transparent, so only the inflated layout draws a background.
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService("layout_inflater");
        this.dialog.setOnDismissListener(new DialogDismissListener(this));
        // Inflated with no parent, so the window size comes only from the setLayout call below.
        View view = layoutInflater.inflate(R.layout.full_image_dialog_layout, null);
        ImageView closeButton = (ImageView) view.findViewById(R.id.close_button);
        View progressLayout = view.findViewById(R.id.progress_layout);
        View errorLayout = view.findViewById(R.id.error_layout);
        CustomImageView customImageView = (CustomImageView) view.findViewById(R.id.notification_image);
        // The progress layout is visible from the start, and ImageLoadListener hides it when the
        // load ends.
        progressLayout.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new ImageDialogClickListener(this, 0));
        Dialog contentDialog = this.dialog;
        int screenWidth = UiUtils.getScreenWidth(activity);
        int availableHeight = UiUtils.getScreenHeight(activity) - UiUtils.dpToPx(34.0f, activity);
        // Size the dialog to the image's aspect ratio, shrinking the width if the height does not fit
        int width = (int) (screenWidth * this.widthPercent) / 100;
        float ratio = this.aspectRatio;
        // Example with a 1080 px screen width: width is 1047 and height is 1861. With 1900 px
        // available the size is kept. With 1700 px available, width becomes 956 and height 1700.
        int height = (int) (width * ratio);
        if (availableHeight < height) {
            width = (int) (availableHeight / ratio);
            height = availableHeight;
        }
        contentDialog.setContentView(view);
        contentDialog.getWindow().setLayout(width, height);
        // The load listener and the retry handler share the same views, so a retry reports through
        // this same listener.
        ImageLoadListener imageLoadListener = new ImageLoadListener(this, progressLayout, errorLayout, customImageView);
        ImageDialogViewClickListener imageDialogViewClickListener = new ImageDialogViewClickListener(this, customImageView, progressLayout, errorLayout, imageLoadListener, 0);
        // The dialog is shown only for a non-empty URL and an activity that is not finishing. A
        // finishing activity logs a message instead.
        if (!TextUtils.isEmpty(this.imageUrl)) {
            if (!activity.isFinishing()) {
                this.dialog.show();
            } else {
                FirebaseCrashlytics.getInstance().log(
                        "Attempted to show from finishing Activity or showing from an invalid ctx");
            }
        }
        view.setOnClickListener(new ImageDialogClickListener(this, 1));
        errorLayout.setOnClickListener(imageDialogViewClickListener);
        // The load starts even when the dialog was not shown.
        loadImage(customImageView, imageLoadListener);
    }
}
