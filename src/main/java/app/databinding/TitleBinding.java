/*
 * Binds a layout whose root is its only mapped view, a TextView that SingleTextBinding keeps as
 * titleText. The constructor clears that view's tag, stores this binding on the root and marks it
 * pending, and executeBindings only clears the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.databinding.ViewDataBinding;

public final class TitleBinding extends SingleTextBinding {
  public long dirtyFlags = -1;

  public TitleBinding(DataBindingComponent _bindingComponent, @NonNull View root) {
    // One slot, no includes and no id map, so slot 0 is the root, which must be a TextView.
    super(_bindingComponent, root,
        (TextView) ViewDataBinding.mapBindings(_bindingComponent, root, 1, null, null)[0]);
    this.titleText.setTag(null);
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
