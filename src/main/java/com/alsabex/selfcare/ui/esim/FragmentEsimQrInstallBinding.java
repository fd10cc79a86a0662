/*
 * Holds the image, progress bar, button and two text views of the QR install layout, whose root is
 * a LinearLayout. Its single inflate method creates the layout without a parent and collects each
 * child with findViewById in one constructor call, with no separate bind method.
 */
package com.alsabex.selfcare.ui.esim;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import mx.wimmx.att.R;

/** Holds references to the views of fragment_esim_qr_install. */
public final class FragmentEsimQrInstallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView messageView;

  public FragmentEsimQrInstallBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull Button button, @NonNull TextView subtitleView,
      @NonNull TextView messageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.button = button;
    this.subtitleView = subtitleView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEsimQrInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root gets no layout params from a container,
    // and the caller must add it to a view itself.
    View root = inflater.inflate(R.layout.fragment_esim_qr_install, null, false);
    // The root is cast to LinearLayout to match getRoot's return type.
    return new FragmentEsimQrInstallBinding((LinearLayout) root, root.findViewById(R.id.imageView),
        root.findViewById(R.id.progressBar), root.findViewById(R.id.button),
        root.findViewById(R.id.subtitleView), root.findViewById(R.id.messageView));
  }
}
