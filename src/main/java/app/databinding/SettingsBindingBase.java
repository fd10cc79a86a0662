/*
 * Abstract data binding base exposing one title TextView, with a static inflate() that hands view
 * creation to DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBindingBase extends ViewDataBinding {

  public SettingsBindingBase(Object _bindingComponent, @NonNull View _root,
      TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public static final int bindingVersion = 0;

  @NonNull
  public final TextView titleView;

  /** Inflates layout_profile_settings; the app mapper makes the binding. */
  public static SettingsBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
          boolean attachToParent) {
      // The result is typed as this base, so a layout mapped to another binding type fails here
      // with ClassCastException.
      return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.layout_profile_settings, parent, attachToParent);
  }
}
