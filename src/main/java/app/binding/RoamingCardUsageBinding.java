/*
 * Holds eight public references for the roaming usage card: the ConstraintLayout root, four text
 * views, a background image, a gauge view and the binding of an included plan button. All are set
 * once in the constructor. Nothing here inflates or searches the layout, so whoever builds it must
 * find these views and pass them in. The @NonNull marks document intent but are not checked when
 * the constructor runs.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.alsabex.commonui.views.BaseCardGaugeView;

/** Holds references to the views of layout_quilt_component_user_roaming_card_usage. */
public final class RoamingCardUsageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imgBackground;

  /**
   * This is a binding object of its own, not a single view, so the included layout's contents are
   * reached through it rather than through fields here.
   */
  @NonNull
  public final PlanButtonBinding includePlanDetails;

  @NonNull
  public final BaseCardGaugeView roamingGauge;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textCountries;

  @NonNull
  public final TextView title;

  public RoamingCardUsageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description, @NonNull ImageView imgBackground, @NonNull PlanButtonBinding includePlanDetails, @NonNull BaseCardGaugeView roamingGauge, @NonNull TextView subtitle, @NonNull TextView textCountries, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.imgBackground = imgBackground;
    this.includePlanDetails = includePlanDetails;
    this.roamingGauge = roamingGauge;
    this.subtitle = subtitle;
    this.textCountries = textCountries;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
