/*
 * Abstract data-binding base for a card row that holds a CardView, an icon and a label. A subclass
 * supplies the three views it finds in the inflated layout, and the static inflate method returns
 * whichever binding the app's mapper builds for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final CardView card;

  @NonNull
  // views
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public CardItemBaseBinding(final Object _bindingComponent, @NonNull final View _root,
      @NonNull final CardView _card, @NonNull final ImageView _icon, @NonNull final TextView _label) {
    // Passes 0 as the local field count, so the base class tracks no observable fields for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.card = _card;
    this.icon = _icon;
    this.label = _label;
  }

  /** Inflates intl_help_featured_item; the app mapper makes the binding. */
  public static CardItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
          boolean attachToParent) {
      return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.intl_help_featured_item, parent, attachToParent);
  }
}
