/*
 * Abstract data binding base exposing one TextView, with a static inflate() that leaves view
 * creation and the choice of binding class to DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

  public TextBindingBase(Object _bindingComponent, @NonNull View _root,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public static final int bindingVersion = 0;

  @NonNull
  public final TextView textView;

  /** Inflates intl_help_settings_item; the app mapper makes the binding. */
  public static TextBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
          boolean attachToParent) {
      // When attachToParent is true the inflated view is added to parent; the returned binding
      // must be a subclass of this base or the call throws ClassCastException.
      return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.intl_help_settings_item, parent, attachToParent);
  }
}
