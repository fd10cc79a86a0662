/*
 * Gives typed access to the discounts list view; bind finds the one RecyclerView child and casts
 * the root to LinearLayout. There is no inflate, so the caller inflates the layout itself and
 * passes its root.
 */
package com.alsabex.selfcare.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mx.wimmx.att.R;

/** Holds references to the views of discounts_view. */
public final class DiscountsViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDiscounts;

  public DiscountsViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDiscounts) {
    this.rootView = rootView;
    this.rvDiscounts = rvDiscounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvDiscounts;
      RecyclerView rvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscounts == null) {
        break missingId;
      }

      return new DiscountsViewBinding((LinearLayout) rootView, rvDiscounts);
    }
    // Reached only when the list is not found; the exception names the missing id by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
