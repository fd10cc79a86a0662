/*
 * Binds one country row: country name, flag and network texts inside a LinearLayout. bind looks
 * each one up, and the first missing view aborts with a NullPointerException naming it. There is
 * no inflate here, so callers inflate the row and pass its root to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mx.wimmx.att.R;

/** Holds references to the views of layout_countries_list_item. */
public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvNetwork;

  public ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCountry,
      @NonNull TextView tvFlag, @NonNull TextView tvNetwork) {
    this.rootView = rootView;
    this.tvCountry = tvCountry;
    this.tvFlag = tvFlag;
    this.tvNetwork = tvNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in the order tvCountry, tvFlag, tvNetwork, and a null at any step skips the
      // rest.
      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvNetwork;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout for this cast.
      return new ItemCountryBinding((LinearLayout) rootView, tvCountry, tvFlag, tvNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
