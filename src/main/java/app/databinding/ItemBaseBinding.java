package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base with no view fields. All three arguments are passed to ViewDataBinding unchanged.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {

  public ItemBaseBinding(final int _localFieldCount, @NonNull final View _root,
      final Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
