package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout that is a single text view.
 */
public abstract class SingleTextBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView chargeText;

  public SingleTextBaseBinding(final Object _bindingComponent, @NonNull final View _root,
      @NonNull final TextView _chargeText) {
    super(_bindingComponent, _root, 0);
    this.chargeText = _chargeText;
  }

  /** Inflates intl_help_show_topics; the app mapper makes the binding. */
  public static SingleTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
          boolean attachToParent) {
      return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.intl_help_show_topics, parent, attachToParent);
  }
}
