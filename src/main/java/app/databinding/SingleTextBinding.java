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

}
