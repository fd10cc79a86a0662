package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.r_2;

/**
 * Base holding one text view. It passes 0 to r_2.
 */
public abstract class SingleTextBinding extends r_2 {

  public final TextView titleText;

  public SingleTextBinding(Object _bindingComponent, View _root, TextView titleText) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
  }

}
