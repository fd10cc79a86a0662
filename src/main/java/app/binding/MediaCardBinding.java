/*
 * Holds the views of a media card rooted in a MaterialCardView: four images, title and subtitle
 * text, a group of detail fields and an action label. The constructor stores each view unchanged
 * in its final field, and getRoot returns the card. The four images are all ImageViews passed in a
 * fixed order, so their order in the call decides which field each view lands in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class MediaCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * First of four images; the fields firstImage to fourthImage follow the order of the constructor
   * arguments, not any position on screen.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Setting this Group's visibility shows or hides every view it references together, which lets
   * callers toggle the detail section without touching each field.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView actionView;

  public MediaCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull Group detailsGroup, @NonNull TextView priceView,
      @NonNull TextView dateView, @NonNull TextView statusView, @NonNull TextView actionView) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailsGroup = detailsGroup;
    this.priceView = priceView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
