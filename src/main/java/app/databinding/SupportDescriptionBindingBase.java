/*
 * Abstract data binding base holding a CardView and two TextViews, with a static inflate() that
 * lets DataBindingUtil create the binding for the contact list row layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SupportDescriptionBindingBase extends ViewDataBinding {

  public SupportDescriptionBindingBase(Object _bindingComponent, @NonNull View _root,
      CardView cardView, TextView descriptionView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  public static final int bindingVersion = 0;

  @NonNull
  public final CardView cardView;

  /**
   * SupportDescriptionBinding2 fills this from support_card_view_description.
   */
  @NonNull
  public final TextView descriptionView;

  /**
   * SupportDescriptionBinding2 fills this from support_card_view_title.
   */
  @NonNull
  public final TextView titleView;

  /** Inflates row_contact_us_list_layout; the app mapper makes the binding. */
  public static SupportDescriptionBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
          boolean attachToParent) {
      // Typed as this base, so a layout mapped to another binding type fails here with
      // ClassCastException.
      return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.row_contact_us_list_layout, parent, attachToParent);
  }
}
