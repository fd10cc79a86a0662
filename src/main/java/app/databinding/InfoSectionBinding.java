/*
 * Abstract base for the info card binding, holding its title text, the LinearLayout info container
 * and the info text; it registers zero local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Information Section.
 */
public abstract class InfoSectionBinding extends ViewDataBinding {

  public final TextView titleText;
  public final LinearLayout infoLayout;
  public final TextView infoText;

  public InfoSectionBinding(Object _bindingComponent, View _root, TextView titleText, LinearLayout infoLayout, TextView infoText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
  }

}
