/*
 * Holds the views of a layout rooted in a ConstraintLayout: a Button, a ProgressBar, an ImageView,
 * two TextViews and the binding of an included layout. The constructor only stores them, and
 * getRoot() returns the ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView imageView;

  /**
   * A TermsItemBinding rather than a View, so the included layout's views are reached through this
   * object and not through fields of this class.
   */
  @NonNull
  public final TermsItemBinding includedBinding;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public ProgressLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ProgressBar progressBar, @NonNull ImageView imageView,
      @NonNull TermsItemBinding includedBinding, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.imageView = imageView;
    this.includedBinding = includedBinding;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
