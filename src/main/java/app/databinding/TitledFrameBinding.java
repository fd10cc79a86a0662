package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import coil.gif.R;

/**
 * Binding for a frame whose one mapped child is the title text at index 1.
 */
public final class TitledFrameBinding extends TitledFrameBaseBinding {
  public long dirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Index 1 must stay below the count 2 passed in the public constructor; index 0 is the root
    // frame.
    sViewsWithIds.put(R.id.title, 1);
  }

  public TitledFrameBinding(DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 2, null, sViewsWithIds));
  }

  private TitledFrameBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, 0);
    // Checks the type of the mapped title view.
    TextView titleText = (TextView) bindings[1];
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // invalidateAll() runs last, after every field is assigned and the binding is stored under
    // R.id.dataBinding on the root.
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
    // Reads the flag under the same lock that executeBindings() and invalidateAll() use to write it.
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
