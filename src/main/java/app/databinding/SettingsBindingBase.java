package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.r_2;

/**
 * Base for the settings binding. It passes 0 as the first superclass argument, as the other
 * single-layout bases do.
 */
public abstract class SettingsBindingBase extends r_2 {

  public SettingsBindingBase(Object _bindingComponent, @NonNull View _root,
      TextView titleView) {
    super(0, _root, _bindingComponent);
    this.titleView = titleView;
  }

  public static final int bindingVersion = 0;

  @NonNull
  public final TextView titleView;

}
