package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.r_2;

/**
 * Information Section.
 */
public abstract class InfoSectionBinding extends r_2 {

  public final TextView titleText;
  public final LinearLayout infoLayout;
  public final TextView infoText;

  /**
   * Parameter order is title, layout, then info text. Subclasses must pass views in this order.
   */
  public InfoSectionBinding(Object _bindingComponent, View _root, TextView titleText, LinearLayout infoLayout, TextView infoText) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
  }

}
