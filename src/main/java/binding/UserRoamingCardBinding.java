/*
 * Holds the title, description and image of a user roaming card with its ConstraintLayout root,
 * plus a PlanButtonBinding in includePlanDetails. It only stores what its constructor receives and
 * looks nothing up.
 */
package binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.PlanButtonBinding;

/** Holds references to the views of quilt_comp_user_roaming_card_default. */
public final class UserRoamingCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PlanButtonBinding includePlanDetails;

  @NonNull
  public final TextView title;

  public UserRoamingCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description, @NonNull ImageView image, @NonNull PlanButtonBinding includePlanDetails, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.includePlanDetails = includePlanDetails;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
