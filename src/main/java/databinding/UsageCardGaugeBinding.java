/*
 * Pairs the gauge layout's ConstraintLayout root with its UsageCardGaugeView. It has no inflate or
 * bind, so it is built only through the public constructor.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.alsabex.commonui.views.UsageCardGaugeView;

/** Holds references to the views of item_usage_card_gauge. */
public final class UsageCardGaugeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UsageCardGaugeView gaugeView;

  /**
   * Stores both views as given, with no null check despite the annotations.
   */
  public UsageCardGaugeBinding(@NonNull ConstraintLayout rootView, @NonNull UsageCardGaugeView gaugeView) {
    this.rootView = rootView;
    this.gaugeView = gaugeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
