/*
 * Inflates a notification card layout and resolves its views into one binding object.
 * inflate(inflater, parent) looks up ten child ids in a fixed order, casts the root to
 * MaterialCardView and builds the binding. If any lookup returns null, it throws with that view's
 * resource name. The three-argument inflate calls it and then attaches the card to the parent when
 * asked, so attaching happens only after every required view is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

import mx.wimmx.att.R;

public final class NotificationItemBinding implements ViewBinding {

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView previewImage;

  @NonNull
  public final ImageView nextAction;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView titleText;

  public NotificationItemBinding(@NonNull final MaterialCardView rootView,
      @NonNull final ShapeableImageView previewImage,
      @NonNull final ImageView nextAction, @NonNull final TextView actionText,
      @NonNull final TextView dateText, @NonNull final TextView descriptionText,
      @NonNull final ImageView iconImage, @NonNull final MaterialCardView cardContainer,
      @NonNull final ImageView statusImage, @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.nextAction = nextAction;
    this.actionText = actionText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.cardContainer = cardContainer;
    this.statusImage = statusImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent) {
    // Passing parent with false lets LayoutInflater build layout params from parent without adding
    // the view; attaching is left to the three-argument overload.
    final View root = inflater.inflate(R.layout.notification_item_layout, parent, false);
    int id;
    // The id of the first view that is not found is reported in the exception below
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the missing view. For
      // example, if notification_date is absent, the lookups through notification_action succeed
      // and id holds R.id.notification_date when control leaves the block.
      id = R.id.barrierFooter;
      final Barrier barrierFooter = (Barrier) ViewBindings.findChildViewById(root, R.id.barrierFooter);
      if (barrierFooter == null) {
        break missingId;
      }
      id = R.id.groupPreview;
      final Group groupPreview = (Group) ViewBindings.findChildViewById(root, R.id.groupPreview);
      if (groupPreview == null) {
        break missingId;
      }
      id = R.id.image_preview;
      final ShapeableImageView imagePreview = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.image_preview);
      if (imagePreview == null) {
        break missingId;
      }
      id = R.id.next_action;
      final ImageView nextAction = (ImageView) ViewBindings.findChildViewById(root, R.id.next_action);
      if (nextAction == null) {
        break missingId;
      }
      id = R.id.notification_action;
      final TextView notificationAction = (TextView) ViewBindings.findChildViewById(root, R.id.notification_action);
      if (notificationAction == null) {
        break missingId;
      }
      id = R.id.notification_date;
      final TextView notificationDate = (TextView) ViewBindings.findChildViewById(root, R.id.notification_date);
      if (notificationDate == null) {
        break missingId;
      }
      id = R.id.notification_description;
      final TextView notificationDescription = (TextView) ViewBindings.findChildViewById(root, R.id.notification_description);
      if (notificationDescription == null) {
        break missingId;
      }
      id = R.id.notification_icon;
      final ImageView notificationIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.notification_icon);
      if (notificationIcon == null) {
        break missingId;
      }
      // The root is cast only here, after eight lookups. A root that is not a card fails with
      // ClassCastException, but only once those views have been found.
      final MaterialCardView parentCard = (MaterialCardView) root;
      id = R.id.notification_status;
      final ImageView notificationStatus = (ImageView) ViewBindings.findChildViewById(root, R.id.notification_status);
      if (notificationStatus == null) {
        break missingId;
      }
      id = R.id.notification_title;
      final TextView notificationTitle = (TextView) ViewBindings.findChildViewById(root, R.id.notification_title);
      if (notificationTitle == null) {
        break missingId;
      }
      // This is reached only when all ten lookups succeed; parentCard fills both the rootView and
      // the cardContainer parameters.
      return new NotificationItemBinding(parentCard, imagePreview, nextAction, notificationAction, notificationDate, notificationDescription, notificationIcon, parentCard, notificationStatus, notificationTitle);
    }
    // This is reached only by a break; getResourceName turns the stored id into its full resource
    // name for the message.
    final String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * The form the notification list calls: inflates as above, then adds the card to parent when
   * attachToParent is set.
   */
  @NonNull
  public static NotificationItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // All view lookups happen before any attach, so a missing view throws before the parent is
    // changed.
    final NotificationItemBinding binding = inflate(inflater, parent);
    // With a null parent, nothing is attached even when attachToParent is true; the binding is
    // still returned.
    if (attachToParent && parent != null) {
      parent.addView(binding.rootView);
    }
    return binding;
  }
}
