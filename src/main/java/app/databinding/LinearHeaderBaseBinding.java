/*
 * Base type for a header binding with final references to its LinearLayout root and title text,
 * plus a static inflate() that builds the binding through DataBindingUtil for
 * layout_help_search_item.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearHeaderBaseBinding extends ViewDataBinding {
    
    public LinearHeaderBaseBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, TextView title) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleText = title;
    }


    public final LinearLayout rootLayout;


    public final TextView titleText;


    public static final int DEFAULT_BINDING_INDEX = 0;

  /** Inflates layout_help_search_item; the app mapper makes the binding. */
  public static LinearHeaderBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
          boolean attachToParent) {
      // The result type is inferred from this method's return type, so the cast happens here and
      // throws ClassCastException if the layout's binding is not a LinearHeaderBaseBinding.
      return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.layout_help_search_item, parent, attachToParent);
  }
}
