/*
 * Holds ready references to the views of a card layout whose root is a MaterialCardView, so
 * callers set text and styling without looking views up by id. The constructor stores each view it
 * is given in a final field, and getRoot hands back the root card for attaching to a parent.
 * Creating the binding requires every view to be located beforehand.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardSummaryBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView footerView;

  public CardSummaryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView secondCard,
      @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView captionView, @NonNull TextView valueView, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.secondCard = secondCard;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.valueView = valueView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer card stored as rootView; the nested secondCard is reached only through its
    // own field.
    return rootView;
  }

}
