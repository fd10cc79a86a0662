/*
 * Keeps direct references to the views of a detail card rooted in a ConstraintLayout: text fields,
 * an icon, a nested card and a guideline. The constructor assigns each argument to its matching
 * final field in order, and getRoot exposes only the layout root, so the other views are reached
 * through their fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class DetailCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Guideline places the views constrained to it but draws nothing itself, so changing its
   * position moves those views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView priceView;

  /**
   * A card nested inside the layout, separate from the ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView valueView;

  public DetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull ImageView iconView, @NonNull TextView priceView, @NonNull MaterialCardView cardView,
      @NonNull TextView dateView, @NonNull TextView statusView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.priceView = priceView;
    this.cardView = cardView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
