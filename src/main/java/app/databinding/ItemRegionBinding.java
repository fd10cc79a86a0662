/*
 * Binds one region row: a region title and a RecyclerView inside a LinearLayout root. bind
 * requires both views and throws a NullPointerException naming the first one missing. Callers
 * inflate the row themselves, since no inflate is offered.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mx.wimmx.att.R;

/** Holds references to the views of layout_region_list_item. */
public final class ItemRegionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final TextView tvRegion;

  public ItemRegionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCountries,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.rvCountries = rvCountries;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id for the exception message.
    int id;
    missingId: {
      // The list is checked before the title, so it is the one reported when both are missing.
      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout for this cast.
      return new ItemRegionBinding((LinearLayout) rootView, rvCountries, tvRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
