package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one text view. It passes 0 to ViewDataBinding.
 */
public abstract class SingleTextBinding extends ViewDataBinding {

  public final TextView titleText;

  public SingleTextBinding(Object _bindingComponent, View _root, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }

  /** Inflates intl_list_header_view; the app mapper makes the binding. */
  public static SingleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
          boolean attachToParent) {
      return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.intl_list_header_view, parent, attachToParent);
  }
}
