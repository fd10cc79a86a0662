/*
 * Keeps references to the many views of an item detail card: a MaterialCardView root, a nested
 * card, icons, a container, ConstraintLayout groups and a long run of text fields. The constructor
 * takes every view positionally and copies most of them into final fields, and getRoot returns the
 * outer card. Callers then fill in values and show or hide sections through these fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ItemDetailsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView secondaryCard;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView thumbnail;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding one of
   * these fields hides a whole section at once.
   */
  @NonNull
  public final Group groupA;

  @NonNull
  public final Group groupB;

  @NonNull
  public final Group groupC;

  @NonNull
  public final Group groupD;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  /**
   * The only ImageView in the otherwise all-TextView run from titleView to dateView.
   */
  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final TextView taxView;

  @NonNull
  public final TextView shippingView;

  @NonNull
  public final TextView dateView;

  // groupE is accepted but not kept
  public ItemDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView secondaryCard,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull LinearLayout container, @NonNull ImageView thumbnail, @NonNull Group groupA,
      @NonNull Group groupB, @NonNull Group groupC, @NonNull Group groupD,
      @NonNull Group groupE,
      @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView descriptionView, @NonNull TextView headerView,
      @NonNull TextView footerView, @NonNull TextView labelView, @NonNull TextView valueView,
      @NonNull ImageView badgeView, @NonNull TextView amountView, @NonNull TextView balanceView,
      @NonNull TextView totalView, @NonNull TextView discountView, @NonNull TextView taxView,
      @NonNull TextView shippingView, @NonNull TextView dateView) {
    // Arguments are positional: the extra Group must occupy the eleventh slot, between groupD and
    // titleView. Because most following arguments are TextViews, a shifted order still compiles
    // but binds each text field to the wrong view.
    this.rootView = rootView;
    this.secondaryCard = secondaryCard;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.container = container;
    this.thumbnail = thumbnail;
    this.groupA = groupA;
    this.groupB = groupB;
    this.groupC = groupC;
    this.groupD = groupD;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.badgeView = badgeView;
    this.amountView = amountView;
    this.balanceView = balanceView;
    this.totalView = totalView;
    this.discountView = discountView;
    this.taxView = taxView;
    this.shippingView = shippingView;
    this.dateView = dateView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer card and not secondaryCard, which is a separate nested card.
    return rootView;
  }

}
