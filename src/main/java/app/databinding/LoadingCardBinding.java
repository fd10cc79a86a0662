/*
 * Keeps direct references to the views of a layout rooted in a MaterialCardView: a LoadingButton,
 * two plain Buttons, a ConstraintLayout and five TextViews. The constructor only stores what it is
 * given and getRoot() returns the card, so finding the views is left to whoever builds the
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alsabex.selfcare.v2.widgets.LoadingButton;
import com.google.android.material.card.MaterialCardView;

public final class LoadingCardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView footerView;

  /**
   * Assigns each argument to its like-named field; arguments of the same type, such as
   * cancelButton and confirmButton, can be swapped by a caller with no compile error, so the call
   * site must match the layout.
   */
  public LoadingCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LoadingButton loadingButton, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull ConstraintLayout container,
      @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView descriptionView, @NonNull TextView amountView,
      @NonNull TextView footerView) {
    this.rootView = rootView;
    this.loadingButton = loadingButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.amountView = amountView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
