/*
 * Gathers the views of a card-based grid item whose root is itself a MaterialCardView holding
 * three further cards, two images and several text fields. The constructor copies each argument
 * into its final field, and getRoot returns the outer card. Several arguments share a type, so
 * passing them in the wrong order binds the wrong view to a field without any error.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class GridCardBinding2 implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView titleView;

  /**
   * One of three inner cards; each is a distinct view from rootView, although all four share the
   * MaterialCardView type.
   */
  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final MaterialCardView thirdCard;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView footerView;

  public GridCardBinding2(@NonNull MaterialCardView rootView,
      @NonNull TextView titleView, @NonNull MaterialCardView firstCard,
      @NonNull ImageView iconView, @NonNull TextView captionView,
      @NonNull MaterialCardView secondCard, @NonNull MaterialCardView thirdCard,
      @NonNull ImageView badgeView, @NonNull TextView valueView, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.firstCard = firstCard;
    this.iconView = iconView;
    this.captionView = captionView;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.badgeView = badgeView;
    this.valueView = valueView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer card, so the three inner cards are never what a parent receives.
    return rootView;
  }

}
