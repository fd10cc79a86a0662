/*
 * Inflates or takes the reward row's root and looks up an image and six text views under it,
 * storing all of them in final fields. inflate() always goes through bind(), which checks each
 * view in turn and throws NullPointerException naming the first one that is missing. The root must
 * be a ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mx.wimmx.att.R;

/** Holds references to the views of item_reward. */
public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvPromoCodePlaceHolder;

  @NonNull
  public final TextView tvRewardDescription;

  @NonNull
  public final TextView tvRewardExpire;

  @NonNull
  public final TextView tvRewardStatus;

  @NonNull
  public final TextView tvRewardTitle;

  public ItemRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgReward,
      @NonNull TextView tvPromoCode, @NonNull TextView tvPromoCodePlaceHolder,
      @NonNull TextView tvRewardDescription, @NonNull TextView tvRewardExpire,
      @NonNull TextView tvRewardStatus, @NonNull TextView tvRewardTitle) {
    this.rootView = rootView;
    this.imgReward = imgReward;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoCodePlaceHolder = tvPromoCodePlaceHolder;
    this.tvRewardDescription = tvRewardDescription;
    this.tvRewardExpire = tvRewardExpire;
    this.tvRewardStatus = tvRewardStatus;
    this.tvRewardTitle = tvRewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload, so a caller must always pass attachToParent. parent may be null
   * only when that flag is false.
   */
  @NonNull
  public static ItemRewardBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Never inflates with attachToRoot true, because that would return the parent instead of the
    // row's root.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      // Adds the root by hand, after inflation has used parent for layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // Left unassigned; each path that reaches the throw assigns it first.
    int id;
    missingId: {
      // Seven lookups run in field order, and the first null stops the rest. For example, if
      // tvRewardExpire is absent, four views have already been found and the message names
      // tvRewardExpire.
      id = R.id.imgReward;
      ImageView imgReward = ViewBindings.findChildViewById(rootView, id);
      if (imgReward == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvPromoCodePlaceHolder;
      TextView tvPromoCodePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodePlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvRewardDescription;
      TextView tvRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDescription == null) {
        break missingId;
      }

      id = R.id.tvRewardExpire;
      TextView tvRewardExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardExpire == null) {
        break missingId;
      }

      id = R.id.tvRewardStatus;
      TextView tvRewardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardStatus == null) {
        break missingId;
      }

      id = R.id.tvRewardTitle;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout fails with ClassCastException for any other root
      // type.
      return new ItemRewardBinding((ConstraintLayout) rootView, imgReward, tvPromoCode, tvPromoCodePlaceHolder, tvRewardDescription, tvRewardExpire, tvRewardStatus, tvRewardTitle);
    }
    // The local variable reuses the label's name; labels and variables do not clash in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
