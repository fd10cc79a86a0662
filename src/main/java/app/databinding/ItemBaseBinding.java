package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.r_2;

/**
 * Base with no view fields. All three arguments are passed to r_2 unchanged.
 */
public abstract class ItemBaseBinding extends r_2 {

  public ItemBaseBinding(final int _localFieldCount, @NonNull final View _root,
      final Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
