/*
 * Abstract base for a section-list row, holding its navigation icon, card and section text, with
 * zero local fields. Its static inflate passes row_sections_list_layout to DataBindingUtil, which
 * returns the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class IconCardBinding extends ViewDataBinding {

  public final ImageView navIcon;
  public final CardView cardView;
  public final TextView sectionText;

  /**
   * Takes the root first and the component last, unlike the other bases, so subclasses must pass
   * their arguments in this order.
   */
  public IconCardBinding(View _root, ImageView navIcon, TextView sectionText, CardView cardView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.navIcon = navIcon;
    this.cardView = cardView;
    this.sectionText = sectionText;
  }

  /** Inflates row_sections_list_layout; the app mapper makes the binding. */
  public static IconCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
          boolean attachToParent) {
      return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.row_sections_list_layout, parent, attachToParent);
  }
}
