/*
 * Holds final references to a ConstraintLayout root and its two discount text views. The
 * constructor stores what it is given, and getRoot returns that root. There is no lookup here, so
 * the caller supplies the views already found.
 */
package databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Holds references to the views of item_product_purchase_discount. */
public final class ItemProductPurchaseDiscountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountLabel;

  public ItemProductPurchaseDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvDiscountLabel) {
    this.rootView = rootView;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountLabel = tvDiscountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
