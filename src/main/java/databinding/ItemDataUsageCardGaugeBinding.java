/*
 * Keeps final references to a gauge view, a background image and two text views under a
 * ConstraintLayout root. The class has no inflate or bind, so the caller must find the views and
 * pass them to the constructor, which stores them as given.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.alsabex.commonui.views.DataUsageCardGaugeView;

/** Holds references to the views of item_data_usage_card_gauge. */
public final class ItemDataUsageCardGaugeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DataUsageCardGaugeView gaugeView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textPlanRenew;

  public ItemDataUsageCardGaugeBinding(@NonNull ConstraintLayout rootView, @NonNull DataUsageCardGaugeView gaugeView, @NonNull ImageView imgBackground, @NonNull TextView textDetails, @NonNull TextView textPlanRenew) {
    this.rootView = rootView;
    this.gaugeView = gaugeView;
    this.imgBackground = imgBackground;
    this.textDetails = textDetails;
    this.textPlanRenew = textPlanRenew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
