/*
 * Binds a layout whose only mapped view is a TextView root. mapBindings fills one slot, which
 * SingleTextBaseBinding stores as chargeText. The constructor clears that view's tag, stores this
 * binding on the root and marks it pending; executeBindings sets nothing and only clears the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.databinding.ViewDataBinding;

public final class SimpleTextBinding extends SingleTextBaseBinding {
  /**
   * Nonzero means work is pending. The value starts at -1 (every bit set) and is 1 once the
   * constructor's call to invalidateAll() returns.
   */
  public long dirtyFlags = -1;

  public SimpleTextBinding(DataBindingComponent _bindingComponent, @NonNull View root) {
    // With no includes and no id map, slot 0 is the root, so the root must be a TextView.
    super(_bindingComponent, root, (TextView) ViewDataBinding.mapBindings(_bindingComponent, root, 1, null, null)[0]);
    this.chargeText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

}
