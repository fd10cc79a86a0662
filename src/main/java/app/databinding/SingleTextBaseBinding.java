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
}
